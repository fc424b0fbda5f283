/* Stand-in for Bukkit's PlayerMoveEvent. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerMoveEvent extends PlayerEvent implements Cancellable {
	/**
	 * This stub holds only the player, unlike Bukkit's, which also carries from and to locations
	 * with getFrom and getTo.
	 */
	public PlayerMoveEvent(Player who) {
		super(who);
	}
}
