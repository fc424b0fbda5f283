/* Stand-in for Bukkit's Material: a few blocks and items with their legacy ids. */
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), GRASS(2), DIRT(3), WATER(8), LAVA(10), SAND(12), SPONGE(19), GLASS(20), LONG_GRASS(31), TORCH(50),
	SLIME_BLOCK(165), DIAMOND_SWORD(276), BUCKET(325), WATER_BUCKET(326), LAVA_BUCKET(327);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
