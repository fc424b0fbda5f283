/* Stand-in for Bukkit's World: blocks by position, entities and time. */
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

import stubs.BukkitServer;

public class World {
	public final Map<String, Material> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}

	public List<Entity> getEntities() {
		return entities;
	}

	/**
	 * Always a LivingEntity whatever the type, unlike Bukkit.
	 */
	public Entity spawnEntity(Location location, EntityType type) {
		Entity entity = new LivingEntity(type, location);
		entities.add(entity);
		return entity;
	}

	/**
	 * Only prints; no time is kept.
	 */
	public void setTime(long time) {
		BukkitServer.print("[" + name + "] time set to " + time);
	}
}
