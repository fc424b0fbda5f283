/* Stand-in for Bukkit's LivingEntity. */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;

public class LivingEntity extends Entity {
	private final Collection<PotionEffect> effects = new ArrayList<>();

	public LivingEntity(EntityType type, Location location) {
		super(type, location);
	}

	/**
	 * Live list; Bukkit returns a copy.
	 */
	public Collection<PotionEffect> getActivePotionEffects() {
		return effects;
	}
}
