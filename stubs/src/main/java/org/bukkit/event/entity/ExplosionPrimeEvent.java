/* Stand-in for Bukkit's ExplosionPrimeEvent. */
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class ExplosionPrimeEvent extends Event implements Cancellable {
	private final Entity entity;

	/**
	 * No radius or fire, unlike Bukkit's constructor.
	 */
	public ExplosionPrimeEvent(Entity what) {
		entity = what;
	}

	public Entity getEntity() {
		return entity;
	}
}
