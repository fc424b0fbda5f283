/* Stand-in for Bukkit's Block: a position whose material the world holds (AIR when unset). */
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	private final World world;
	private final String key;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.key = x + " " + y + " " + z;
	}

	public Material getType() {
		return world.blocks.getOrDefault(key, Material.AIR);
	}

	public void setType(Material type) {
		world.blocks.put(key, type);
	}
}
