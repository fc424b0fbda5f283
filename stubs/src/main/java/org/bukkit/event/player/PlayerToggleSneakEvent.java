/* Stand-in for Bukkit's PlayerToggleSneakEvent: fired before the player's sneaking state changes. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerToggleSneakEvent extends PlayerEvent implements Cancellable {
	private final boolean isSneaking;

	public PlayerToggleSneakEvent(Player player, boolean isSneaking) {
		super(player);
		this.isSneaking = isSneaking;
	}

	public boolean isSneaking() {
		return isSneaking;
	}
}
