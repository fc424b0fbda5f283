/*
 * On enable it loads the blocklist materials and a radius per Entities constant from the config
 * into static fields, then listens for sneak toggles. Pressing sneak while Utils.isAgainstBlocks
 * holds starts a SneakyTask with Entities.getMaxRadius(). sendGlowPacket shows or hides one
 * entity's glow to a single player.
 */
package me.ralnovex.fr;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import me.ralnovex.fr.handler.Entities;
import me.ralnovex.fr.task.SneakyTask;
import me.ralnovex.fr.util.Utils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.plugin.java.JavaPlugin;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.wrappers.WrappedDataValue;
import com.comphenix.protocol.wrappers.WrappedDataWatcher;

public class SonarHearingPlugin extends JavaPlugin implements Listener {

	/* Materials that do not count as a wall */
	public static Set<Material> blocklist = new HashSet<>();
	/**
	 * Every key is written again on each enable, so, unlike blocklist, it needs no clear.
	 */
	public static Map<Entities, Double> entitiesRadius = new HashMap<>();

	@Override
	public void onEnable() {
		saveDefaultConfig();
		blocklist.clear();
		// Material.valueOf throws IllegalArgumentException for an unknown name, which ends the
		// enable before the listener is registered.
		for(String material : getConfig().getStringList("blocklist")) blocklist.add(Material.valueOf(material));
		for(Entities entity : Entities.values()) entitiesRadius.put(entity, getConfig().getDouble("radius." + entity.name()));
		
		Bukkit.getPluginManager().registerEvents(this, this);
	}
	
	@EventHandler
	public void onSneak(PlayerToggleSneakEvent event) {
		Player player = event.getPlayer();
		
		// Only the press starts a task; releasing sneak is ignored here.
		if(event.isSneaking() && Utils.isAgainstBlocks(player)) new SneakyTask(this, player, Entities.getMaxRadius());
	}
	
	/**
	 * Sets or clears the glowing flag (0x40 of the entity's metadata byte 0) for that player alone.
	 */
	public void sendGlowPacket(Entity entity, Boolean glow, Player player) {
		PacketContainer packet = ProtocolLibrary.getProtocolManager().createPacket(PacketType.Play.Server.ENTITY_METADATA);
		byte flags = WrappedDataWatcher.getEntityWatcher(entity).getByte(0);
		
		packet.getIntegers().write(0, entity.getEntityId());
		// Only bit 0x40 changes: flags 0x03 give 0x43 with glow true and 0x03 with false. A null
		// glow throws NullPointerException on unboxing.
		packet.getDataValueCollectionModifier().write(0, Collections.singletonList(
				new WrappedDataValue(0, WrappedDataWatcher.Registry.get(Byte.class), (byte) (glow ? flags | 0x40 : flags & ~0x40))));
		ProtocolLibrary.getProtocolManager().sendServerPacket(player, packet);
	}
}
