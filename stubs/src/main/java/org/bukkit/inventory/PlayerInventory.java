/* Stand-in for Bukkit's PlayerInventory: a printed clear; armour is not kept. */
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class PlayerInventory {
	private final Player holder;

	public PlayerInventory(Player holder) {
		this.holder = holder;
	}

	public void clear() {
		holder.sendMessage("inventory cleared");
	}

	public void setHelmet(ItemStack helmet) {
	}

	public void setChestplate(ItemStack chestplate) {
	}

	public void setLeggings(ItemStack leggings) {
	}

	public void setBoots(ItemStack boots) {
	}
}
