/*
 * Runs the plug-in in a BukkitServer with a cow, zombie, armour stand, dropped item and glowing
 * pig placed near Steve. Each sendGlowPacket call is recorded as 'TYPE glow' instead of being
 * sent, and the tests check which entities get a packet while Steve sneaks against a wall and
 * after he stands up.
 */
package me.ralnovex.fr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mockConstruction;
import static org.mockito.Mockito.withSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.mockito.MockedConstruction;

import stubs.BukkitServer;

/** SonarHearingPlugin loaded by the stand-in server; its glow packets recorded, as ProtocolLib needs a real server. */
class SonarHearingPluginTest {
	private final List<String> packets = new ArrayList<>();
	private MockedConstruction<SonarHearingPlugin> construction;
	private BukkitServer server;

	@BeforeEach
	void start() throws Exception {
		// This must be open before start, which constructs the plug-in; real methods run except
		// sendGlowPacket.
		construction = mockConstruction(SonarHearingPlugin.class, withSettings().defaultAnswer(CALLS_REAL_METHODS),
				(plugin, context) -> doAnswer(call -> packets.add(((Entity) call.getArgument(0)).getType() + " " + call.getArgument(1)))
						.when(plugin).sendGlowPacket(any(), any(), any()));
		server = new BukkitServer().start(new File("target/classes"));
		server.run("join Steve", "spawn COW 3 64 0.5", "spawn ZOMBIE 20 64 0.5", "spawn ARMOR_STAND 2 64 0.5", "spawn DROPPED_ITEM 1 64 0.5");
		((LivingEntity) server.world.spawnEntity(new Location(server.world, 4, 64, 0.5), EntityType.PIG))
				.getActivePotionEffects().add(new PotionEffect(PotionEffectType.GLOWING, 100, 0));
	}

	@AfterEach
	void close() {
		construction.close();
	}

	@Test
	void sneakingAgainstAWallRevealsEntitiesWithinTheirRadiusUntilStandingUp() {
		// Two stone blocks stacked at x -1 form the wall; each of the two ticks sends the cow true
		// and the zombie false.
		server.run("block -1 64 0 STONE", "block -1 65 0 STONE", "sneak Steve on", "tick 2");
		assertEquals(List.of("COW true", "ZOMBIE false", "COW true", "ZOMBIE false"), packets);
		packets.clear();
		server.run("sneak Steve off", "tick 2");
		assertEquals(List.of("COW false", "ZOMBIE false", "ARMOR_STAND false"), packets);
	}

	@Test
	void noWallStartsNothing() {
		// Sneaking with no wall, with a torch on top of the stone, and with an added stone at z 1
		// must all start nothing.
		server.run("sneak Steve on", "tick", "sneak Steve off", "block -1 64 0 STONE", "block -1 65 0 TORCH", "sneak Steve on", "tick",
				"sneak Steve off", "block 0 64 1 STONE", "sneak Steve on", "tick");
		assertEquals(List.of(), packets);
	}
}
