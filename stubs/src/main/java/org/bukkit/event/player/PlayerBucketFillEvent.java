/* Stand-in for Bukkit's PlayerBucketFillEvent. */
package org.bukkit.event.player;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.ItemStack;

public class PlayerBucketFillEvent extends PlayerEvent implements Cancellable {
	private final Material bucket;
	private final ItemStack itemStack;

	public PlayerBucketFillEvent(Player who, Material bucket, ItemStack itemStack) {
		super(who);
		this.bucket = bucket;
		this.itemStack = itemStack;
	}

	public Material getBucket() {
		return bucket;
	}

	public ItemStack getItemStack() {
		return itemStack;
	}
}
