/*
 * Maps server entity types to a behavior category and to a per-type reveal radius held in the
 * plugin's static radius map. Lookups compare the live entity's type against each constant in
 * declaration order. getMaxRadius gives the largest configured radius, and the sneak task uses
 * getRadius to decide per entity whether it glows. Every constant should have an entry in that
 * map, because the radius comparisons unbox the stored Double.
 */
package me.ralnovex.fr.handler;

import me.ralnovex.fr.SonarHearingPlugin;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public enum Entities {

	/* Passive mobs */
	BAT(EntityType.BAT, Behaviors.PASSIVE),
	CHICKEN(EntityType.CHICKEN, Behaviors.PASSIVE),
	COW(EntityType.COW, Behaviors.PASSIVE),
	MOOSHROOM(EntityType.MUSHROOM_COW, Behaviors.PASSIVE),
	PIG(EntityType.PIG, Behaviors.PASSIVE),
	RABBIT(EntityType.RABBIT, Behaviors.PASSIVE),
	SHEEP(EntityType.SHEEP, Behaviors.PASSIVE),
	SQUID(EntityType.SQUID, Behaviors.PASSIVE),
	VILLAGER(EntityType.VILLAGER, Behaviors.PASSIVE),
	
	/* Neutral mobs */
	CAVE_SPIDER(EntityType.CAVE_SPIDER, Behaviors.HOSTILE),
	ENDERMAN(EntityType.ENDERMAN, Behaviors.NEUTRAL),
	SPIDER(EntityType.SPIDER, Behaviors.NEUTRAL),
	ZOMBIE_PIGMAN(EntityType.PIG_ZOMBIE, Behaviors.NEUTRAL),
	
	/* Aggressive mobs */
	BLAZE(EntityType.BLAZE, Behaviors.HOSTILE),
	CREEPER(EntityType.CREEPER, Behaviors.HOSTILE),
	ENDERMITE(EntityType.ENDERMITE, Behaviors.HOSTILE),
	GHAST(EntityType.GHAST, Behaviors.HOSTILE),
	GUARDIAN(EntityType.GUARDIAN, Behaviors.HOSTILE),
	MAGMA_CUBE(EntityType.MAGMA_CUBE, Behaviors.HOSTILE),
	SHULKER(EntityType.SHULKER, Behaviors.HOSTILE),
	SILVERFISH(EntityType.SILVERFISH, Behaviors.HOSTILE),
	SKELETON(EntityType.SKELETON, Behaviors.HOSTILE),
	SLIME(EntityType.SLIME, Behaviors.HOSTILE),
	WITCH(EntityType.WITCH, Behaviors.HOSTILE),
	ZOMBIE(EntityType.ZOMBIE, Behaviors.HOSTILE),
	
	/* Tameable mobs */
	HORSE(EntityType.HORSE, Behaviors.PASSIVE),
	OCELOT(EntityType.OCELOT, Behaviors.PASSIVE),
	WOLF(EntityType.WOLF, Behaviors.PASSIVE),
	
	/* Others */
	IRON_GOLEM(EntityType.IRON_GOLEM, Behaviors.NEUTRAL),
	SNOW_GOLEM(EntityType.SNOWMAN, Behaviors.PASSIVE),
	PLAYER(EntityType.PLAYER, Behaviors.HOSTILE),
	
	/* Potential dangerous entities */
	SNOWBALL(EntityType.SNOWBALL, Behaviors.NEUTRAL),
	ARROW(EntityType.ARROW, Behaviors.NEUTRAL),
	XP_BOTTLE(EntityType.THROWN_EXP_BOTTLE, Behaviors.NEUTRAL),
	FALLING_BLOCK(EntityType.FALLING_BLOCK, Behaviors.NEUTRAL),
	FIREWORK(EntityType.FIREWORK, Behaviors.NEUTRAL),
	FIRE_BALL(EntityType.FIREBALL, Behaviors.NEUTRAL),
	SMALL_FIRE_BALL(EntityType.SMALL_FIREBALL, Behaviors.NEUTRAL),
	PRIMED_TNT(EntityType.PRIMED_TNT, Behaviors.NEUTRAL),
	WITHER_SKULL(EntityType.WITHER_SKULL, Behaviors.NEUTRAL),
	SHULKER_BULLET(EntityType.SHULKER_BULLET, Behaviors.NEUTRAL),
	ENDER_CRYSTAL(EntityType.ENDER_CRYSTAL, Behaviors.NEUTRAL),
	MINECART(EntityType.MINECART, Behaviors.NEUTRAL),
	MINECART_CHEST(EntityType.MINECART_CHEST, Behaviors.NEUTRAL),
	MINECART_HOPPER(EntityType.MINECART_HOPPER, Behaviors.NEUTRAL),
	MINECART_FURNACE(EntityType.MINECART_FURNACE, Behaviors.NEUTRAL),
	MINECART_MOB_SPAWNER(EntityType.MINECART_MOB_SPAWNER, Behaviors.NEUTRAL),
	MINECART_TNT(EntityType.MINECART_TNT, Behaviors.NEUTRAL),
	MINECART_COMMAND_BLOCK(EntityType.MINECART_COMMAND, Behaviors.NEUTRAL),
	ENDERPEARL(EntityType.ENDER_PEARL, Behaviors.NEUTRAL),
	EGG(EntityType.EGG, Behaviors.NEUTRAL),
	ARMOR_STAND(EntityType.ARMOR_STAND, Behaviors.NEUTRAL),
	BOAT(EntityType.BOAT, Behaviors.NEUTRAL),
	FISHING_HOOK(EntityType.FISHING_HOOK, Behaviors.NEUTRAL),
	SPLASH_POTION(EntityType.SPLASH_POTION, Behaviors.NEUTRAL),
	LINGERING_POTION(EntityType.LINGERING_POTION, Behaviors.NEUTRAL),
	
	/* Bosses */
	ENDER_DRAGON(EntityType.ENDER_DRAGON, Behaviors.HOSTILE),
	WITHER(EntityType.WITHER, Behaviors.HOSTILE),
	GIANT(EntityType.GIANT, Behaviors.HOSTILE)
	;
	
	/**
	 * Both fields are set once by the constructor and only read after that.
	 */
	private EntityType TYPE;
	private Behaviors BEHAVIOR;
	
	private Entities(EntityType type, Behaviors behavior) {
		TYPE = type;
		BEHAVIOR = behavior;
	}
	
	public Behaviors getBehavior() {
		return BEHAVIOR;
	}
	
	/**
	 * The radius is not stored on the constant. It is read from the plugin's map on every call, so
	 * a change to that map takes effect on the next lookup.
	 */
	public Double getRadius() {
		return SonarHearingPlugin.entitiesRadius.get(this);
	}
	
	public EntityType getType() {
		return TYPE;
	}
	
	/**
	 * The result starts at zero and only grows when a larger radius is found. If every radius is
	 * zero or negative, the result is zero. Example: radii 4, 10 and 6 give 10.
	 */
	public static Double getMaxRadius() {
		Double radius = 0D;
		
		for(Entities entity : Entities.values()) {
			// A missing map entry would make this comparison unbox null and throw.
			if(entity.getRadius() > radius) radius = entity.getRadius();
		}
		
		return radius;
	}
	
	/**
	 * Does a linear scan over all constants. It is true as soon as one constant's type equals the
	 * entity's type.
	 */
	public static Boolean isRegistered(Entity entity) {
		for(Entities ent : Entities.values()) {
			if(entity.getType() == ent.getType()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Uses the same scan as isRegistered. The first matching constant in declaration order wins,
	 * and null is returned for an unlisted type, which is why callers check isRegistered first.
	 */
	public static Entities getEntity(Entity entity) {
		for(Entities ent : Entities.values()) {
			if(entity.getType() == ent.getType()) return ent;
		}
		return null;
	}
}
