/* Stand-in for Bukkit's PlayerBedEnterEvent. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerBedEnterEvent extends PlayerEvent implements Cancellable {
	/**
	 * No bed block, unlike Bukkit.
	 */
	public PlayerBedEnterEvent(Player who) {
		super(who);
	}
}
