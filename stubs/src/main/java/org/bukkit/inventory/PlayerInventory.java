/* Stand-in for Bukkit's PlayerInventory: armour slots, and a printed clear. */
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class PlayerInventory {
	private final Player holder;
	private final ItemStack[] armor = new ItemStack[4];

	public PlayerInventory(Player holder) {
		this.holder = holder;
	}

	public void clear() {
		holder.sendMessage("inventory cleared");
	}

	public void setHelmet(ItemStack helmet) {
		armor[3] = helmet;
	}

	public void setChestplate(ItemStack chestplate) {
		armor[2] = chestplate;
	}

	public void setLeggings(ItemStack leggings) {
		armor[1] = leggings;
	}

	public void setBoots(ItemStack boots) {
		armor[0] = boots;
	}
}
