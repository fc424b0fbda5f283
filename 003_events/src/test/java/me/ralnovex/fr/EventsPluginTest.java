/*
 * Each test writes an edited copy of the project's config.yml to target/Events, starts a
 * BukkitServer, then checks the printed output of a few commands. The default edit cancels every
 * event except chat, so the 'cancelled' lines show the plug-in's choice.
 */
package me.ralnovex.fr;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

import stubs.BukkitServer;

/** EventsPlugin loaded by the stand-in server, with its config.yml turned to cancel every event but chat. */
class EventsPluginTest {

	/**
	 * Replacements come in from-to pairs applied in order, and each String.replace changes every
	 * occurrence; an odd count throws ArrayIndexOutOfBoundsException.
	 */
	private BukkitServer start(String... replacements) throws Exception {
		String config = new String(Files.readAllBytes(Paths.get("src/main/resources/config.yml")), "UTF-8");
		for (int i = 0; i < replacements.length; i += 2)
			config = config.replace(replacements[i], replacements[i + 1]);
		new File("target/Events").mkdirs();
		// The file is written before the server starts, since the plug-in reads its config on
		// enable.
		Files.write(Paths.get("target/Events/config.yml"), config.getBytes("UTF-8"));
		return new BukkitServer().start(new File("target/classes"));
	}

	private BukkitServer start() throws Exception {
		// Every false turns true, then the chat section is set back; the second pair only matches
		// after the first has run, and only with four-space indentation.
		return start("false", "true", "chat:\n    cancelled: true", "chat:\n    cancelled: false");
	}

	private void assertPrinted(String output, String... expected) {
		for (String line : expected)
			assertTrue(output.contains(line + "\n"), output);
	}

	@Test
	void join() throws Exception {
		assertPrinted(start().run("join Steve"), "[Steve] title §6Welcome / §eSteve (40,50,20)", "[Steve] inventory cleared",
				"[Steve] sound NOTE_PLING volume 1.0 pitch 2.0", "[Broadcast] §a+ Steve");
	}

	@Test
	void quit() throws Exception {
		assertPrinted(start().run("join Steve", "join Alex", "quit Alex"), "[Steve] sound NOTE_PLING volume 1.0 pitch 0.0", "[Broadcast] §c- Alex");
	}

	@Test
	void chat() throws Exception {
		// The % and $ must come out as typed, untouched by the format.
		assertPrinted(start().run("join Steve", "chat Steve 100% $1 sure"), "[Steve] sound LAVA_POP volume 1.0 pitch 1.0",
				"[Server] AsyncPlayerChatEvent cancelled: false", "[Broadcast] §7Steve §8> §f100% $1 sure");
		// Only the first pair is applied, so chat is cancelled too.
		assertPrinted(start("false", "true").run("join Steve", "chat Steve hi"), "[Server] AsyncPlayerChatEvent cancelled: true");
	}

	@Test
	void drop() throws Exception {
		assertPrinted(start().run("join Steve", "drop Steve DIAMOND_SWORD"), "[Steve] §7You dropped DIAMOND_SWORD.", "[Server] PlayerDropItemEvent cancelled: true");
	}

	@Test
	void bed() throws Exception {
		assertPrinted(start().run("join Steve", "bed Steve"), "[Steve] §9Good night, Steve.", "[world] time set to 0", "[Server] PlayerBedEnterEvent cancelled: true");
	}

	@Test
	void bucket() throws Exception {
		assertPrinted(start().run("join Steve", "bucket Steve WATER_BUCKET"), "[Steve] §bYou filled a WATER_BUCKET.", "[Server] PlayerBucketFillEvent cancelled: true");
	}

	@Test
	void launchPadOnlyOnTheConfiguredBlock() throws Exception {
		BukkitServer server = start();
		// Stone under the player gives no launch; the slime block does.
		assertFalse(server.run("join Steve", "block 2 63 0 STONE", "move Steve 2.5 64 0.5").contains("velocity"));
		assertPrinted(server.run("block 3 63 0 SLIME_BLOCK", "move Steve 3.5 64 0.5"), "[Steve] velocity -0.0,1.0,3.0", "[Steve] sound FIZZ volume 1.0 pitch 1.0");
	}

	@Test
	void portalAndTnt() throws Exception {
		assertPrinted(start().run("join Steve", "portal Steve", "tnt 1 64 1"), "[Steve] §5Off you go, Steve!", "[Server] PlayerPortalEvent cancelled: true",
				"[Server] ExplosionPrimeEvent cancelled: true");
	}

	@Test
	void nothingWhenDisabled() throws Exception {
		// Every 'enabled: true' becomes false. The default join and quit messages then remain, the
		// drop goes through and no sound plays.
		String out = start("enabled: true", "enabled: false").run("join Steve", "drop Steve DIAMOND_SWORD", "quit Steve");
		assertPrinted(out, "[Broadcast] §eSteve joined the game", "[Server] PlayerDropItemEvent cancelled: false", "[Broadcast] §eSteve left the game");
		assertFalse(out.contains("sound"), out);
	}
}
