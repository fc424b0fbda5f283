/*
 * Holds static checks for the sneak feature: whether an entity may be given packet glow, and
 * whether a player stands beside a two-block-high gap of blocks that are not on the plugin's
 * blocklist.
 */
package me.ralnovex.fr.util;

import me.ralnovex.fr.SonarHearingPlugin;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public final class Utils {

	public static Boolean isReveable(Entity entity) {
		// Only living entities can carry potion effects. Any other entity is always revealable.
		if(entity instanceof LivingEntity) {
			for(PotionEffect effect : ((LivingEntity)entity).getActivePotionEffects()) {
				if(effect.getType() == PotionEffectType.GLOWING) return false;
			}
		}
		
		return true;
	}
	
	/* True if on some side both the block at feet level and the one above it are not in the blocklist */
	public static Boolean isAgainstBlocks(Player player) {
		Location loc = player.getLocation();
		
		Block x1 = loc.clone().subtract(1, 0, 0).getBlock();
		Block x2 = loc.clone().add(1, 0, 0).getBlock();
		
		Block z1 = loc.clone().subtract(0, 0, 1).getBlock();
		Block z2 = loc.clone().add(0, 0, 1).getBlock();
		
		// The cloned offsets above leave loc itself unchanged. This shift mutates loc so that the
		// next four lookups read the blocks at head height.
		loc.add(0, 1, 0);
		
		Block X1 = loc.clone().subtract(1, 0, 0).getBlock();
		Block X2 = loc.clone().add(1, 0, 0).getBlock();
		
		Block Z1 = loc.clone().subtract(0, 0, 1).getBlock();
		Block Z2 = loc.clone().add(0, 0, 1).getBlock();
		
		// Each pair is one side: the block at feet level and the block above it on that same side.
		// Example: if only the block to the east at head height is on the blocklist, then the west
		// side can still make this true.
		if((isValid(x1) && isValid(X1)) ||
			(isValid(x2) && isValid(X2)) ||
			(isValid(z1) && isValid(Z1)) ||
			(isValid(z2) && isValid(Z2))) return true;
		
		return false;
	}
	
	public static Boolean isValid(Block block) {
		// A block counts as valid exactly when its material is not in the plugin's blocklist.
		if(SonarHearingPlugin.blocklist.contains(block.getType())) {
			return false;
		}
		
		return true;
	}
}
