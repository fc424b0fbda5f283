/* Stand-in for Bukkit's PlayerPortalEvent. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/**
 * This stub extends PlayerEvent directly and carries no locations, unlike Bukkit's, which extends
 * PlayerTeleportEvent.
 */
public class PlayerPortalEvent extends PlayerEvent implements Cancellable {
	public PlayerPortalEvent(Player who) {
		super(who);
	}
}
