/* Stand-in for Bukkit's PlayerBucketFillEvent. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.ItemStack;

/**
 * Holds only the player and item stack, unlike Bukkit, whose event also gives the clicked block
 * and bucket.
 */
public class PlayerBucketFillEvent extends PlayerEvent implements Cancellable {
	private final ItemStack itemStack;

	public PlayerBucketFillEvent(Player who, ItemStack itemStack) {
		super(who);
		this.itemStack = itemStack;
	}

	public ItemStack getItemStack() {
		return itemStack;
	}
}
