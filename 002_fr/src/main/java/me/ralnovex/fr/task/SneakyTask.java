/*
 * Runs a repeating task for one sneaking player. On each run it makes nearby listed entities glow
 * for that player alone, but only when they are within their own type's radius. When the player
 * stops sneaking, the task cancels itself and clears the glow it sent.
 */
package me.ralnovex.fr.task;

import me.ralnovex.fr.SonarHearingPlugin;
import me.ralnovex.fr.handler.Entities;
import me.ralnovex.fr.util.Utils;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class SneakyTask extends BukkitRunnable {

	private SonarHearingPlugin PLUGIN;
	private Player PLAYER;
	private Double RADIUS;
	
	public SneakyTask(SonarHearingPlugin plugin, Player player, Double radius) {
		PLUGIN = plugin;
		PLAYER = player;
		RADIUS = radius;
		
		// Scheduling here means that creating the task starts it. With zero delay and zero period
		// it begins at once and repeats each tick.
		runTaskTimer(plugin, 0, 0);
	}
	
	public void run() {
		if(PLAYER.isSneaking()) {
			reveal(PLAYER);
		} else {
			// The task is cancelled first so it never runs again. The single unreveal pass then
			// turns off the glow that earlier runs turned on.
			cancel();
			unreveal(PLAYER);
		}
	}
	
	public void reveal(Player player) {
		// RADIUS sets the half-size of the search box. The per-type radius then trims this to a
		// sphere. Example: with RADIUS 10 and a radius of 6 for cows, a cow 8 blocks away is found
		// but is sent glow off.
		for(Entity entity : player.getNearbyEntities(RADIUS, RADIUS, RADIUS)) {
			if(Entities.isRegistered(entity)) {
				Entities ent = Entities.getEntity(entity);
				
				// A radius of zero disables the type. Entities that already glow from a potion are
				// skipped so their real glow is not overwritten.
				if(ent.getRadius() != 0 && Utils.isReveable(entity)) {
					if(player.getLocation().distance(entity.getLocation()) <= ent.getRadius()) {
						PLUGIN.sendGlowPacket(entity, true, player);
					} else {
						PLUGIN.sendGlowPacket(entity, false, player);
					}
				}
			}
		}
		
	}
	
	public void unreveal(Player player) {
		// Only entities inside the box are cleared. An entity that glowed and then moved outside
		// the box gets no glow-off packet here.
		for(Entity entity : player.getNearbyEntities(RADIUS, RADIUS, RADIUS)) {
			if(Entities.isRegistered(entity) && Utils.isReveable(entity)) {
				PLUGIN.sendGlowPacket(entity, false, player);
			}
		}
	}
}
