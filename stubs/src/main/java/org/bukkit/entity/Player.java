/* Stand-in for Bukkit's Player: what the server sends the player is printed. */
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

import stubs.BukkitServer;

public class Player extends LivingEntity implements CommandSender {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory(this);
	private boolean op, sneaking;

	public Player(String name, Location location) {
		super(EntityType.PLAYER, location);
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		BukkitServer.print("[" + name + "] " + message);
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public void setSneaking(boolean sneak) {
		sneaking = sneak;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * Commands skip PlayerCommandPreprocessEvent, and chat is printed once instead of sent to the
	 * event's recipients, unlike Bukkit.
	 */
	public void chat(String msg) {
		if (msg.startsWith("/")) {
			Bukkit.dispatchCommand(this, msg.substring(1));
			return;
		}
		AsyncPlayerChatEvent event = Bukkit.getPluginManager().callEvent(new AsyncPlayerChatEvent(this, msg));
		if (!event.isCancelled())
			Bukkit.broadcastMessage(String.format(event.getFormat(), name, event.getMessage()));
	}

	/**
	 * Only prints; the location is ignored.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sendMessage("sound " + sound + " volume " + volume + " pitch " + pitch);
	}

	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		sendMessage("title " + title + " / " + subtitle + " (" + fadeIn + "," + stay + "," + fadeOut + ")");
	}

	public void setVelocity(Vector velocity) {
		sendMessage("velocity " + velocity);
	}
}
