/*
 * Each test boots a new BukkitServer with the PluginAPI build and a second plug-in named Other,
 * sends text commands and checks the printed output. Steve is op and issues the /pm commands; Alex
 * is not op. The tests expect a disable or enable to act at once, while its 'is now' report comes
 * only after a later tick.
 */
package me.ralnovex.fr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.BukkitServer;

/** PluginAPI loaded by the stand-in server from its plugin.yml, beside a second plug-in to act on. */
class PluginAPITest {

	public static class Other extends JavaPlugin {
	}

	private BukkitServer server;
	private String started;

	@BeforeEach
	void start() throws Exception {
		server = new BukkitServer().start(new File("target/classes"), new File("target/test-classes/other"));
		// The output of the joins, including the enable log, is kept for logsEnableAndDisable;
		// Alex stays non-op for the refusal test.
		started = server.run("join Steve", "op Steve", "join Alex");
	}

	private void assertPrinted(String expected, String output) {
		assertTrue(output.contains(expected), output);
	}

	private boolean otherEnabled() {
		return Bukkit.getPluginManager().getPlugin("Other").isEnabled();
	}

	@Test
	void logsEnableAndDisable() {
		assertPrinted("[PluginAPI] Plugin PluginAPI by SampleCoder is now enable!", started);
		server.stop();
		// A run with no commands returns what stop printed.
		assertPrinted("[PluginAPI] Thank you and goodbye !", server.run());
	}

	@Test
	void disablingItselfKeepsOtherPluginsTasks() {
		// A one-element array, as the anonymous runnable can change a captured array's element but
		// not a local variable.
		boolean[] ran = { false };
		new BukkitRunnable() {
			public void run() {
				ran[0] = true;
			}
		}.runTaskTimer(Bukkit.getPluginManager().getPlugin("Other"), 0, 0);
		// The timer belongs to Other, so it must still fire on the tick after PluginAPI disables
		// itself.
		server.run("chat Steve /pm disable PluginAPI", "tick");
		assertTrue(ran[0]);
	}

	@Test
	void showsCreditsAndHelp() {
		assertPrinted("[Steve] §aPlugin §nPluginManager§a by ExampleDev.", server.run("chat Steve /pluginmanager"));
		String help = server.run("chat Steve /pm help");
		assertPrinted("/pm toggle <plugin> §8- §7Toggle the plugin <plugin>", help);
		assertPrinted("Use tab for completing your command!", help);
	}

	@Test
	void disablesThenReportsOnceDisabled() {
		String asked = server.run("chat Steve /pm disable Other");
		assertPrinted("§aShuting down Other...", asked);
		// Nothing reports completion yet, though Other is already off; the report comes with the
		// next tick.
		assertFalse(asked.contains("is now disable"));
		assertFalse(otherEnabled());
		assertPrinted("§2The plugin Other is now disable.", server.run("tick"));
		assertPrinted("§cOther is already disable.", server.run("chat Steve /pm disable Other"));
	}

	@Test
	void enablesThenReportsOnceEnabled() {
		server.run("chat Steve /pm disable Other", "tick");
		assertPrinted("§aEnabling plugin Other...", server.run("chat Steve /pm enable Other"));
		assertTrue(otherEnabled());
		assertPrinted("§2The plugin Other is now enable.", server.run("tick"));
		assertPrinted("§cOther is already enable.", server.run("chat Steve /pm enable Other"));
	}

	@Test
	void restartsDisablingThenEnabling() {
		String out = server.run("chat Steve /pm restart Other", "tick 21");
		// (?s) lets .* cross line breaks, so the match needs the disable report before the enable
		// report somewhere in the output of the 21 ticks.
		assertTrue(out.matches("(?s).*Other is now disable.*Other is now enable.*"), out);
		assertTrue(otherEnabled());
	}

	@Test
	void togglesEitherWay() {
		server.run("chat Steve /pm toggle Other", "tick");
		assertFalse(otherEnabled());
		assertPrinted("The plugin Other is now enable.", server.run("chat Steve /pm toggle Other", "tick"));
		assertTrue(otherEnabled());
	}

	@Test
	void showsInfo() {
		String info = server.run("chat Steve /pm info Other");
		assertPrinted("§bName: §eOther", info);
		assertPrinted("§bAuthor(s): §e[Tester]", info);
		assertPrinted("§bWebsite: §eexample.org", info);
		assertPrinted("§bLoad-order: §ePOSTWORLD", info);
		assertFalse(info.contains("Description:"));
	}

	@Test
	void reportsUnknownPlugins() {
		String out = server.run("chat Steve /pm disable Nope", "chat Steve /pm enable Nope", "chat Steve /pm toggle Nope", "chat Steve /pm info Nope");
		// split with limit -1 keeps trailing empty pieces, so pieces minus one counts every
		// occurrence, even one that ends the output; each of the four commands must report once.
		assertEquals(4, out.split("§cNope was not find on your server.", -1).length - 1, out);
	}

	@Test
	void completesActionsAndPluginNames() {
		// The trailing space offers every action, in this order; after info only Other is offered,
		// so PluginAPI leaves itself out.
		assertPrinted("tab completions [help, restart, info, disable, enable, toggle]", server.run("tab Steve /pm "));
		assertPrinted("tab completions [Other]", server.run("tab Steve /pluginmanager info "));
	}

	@Test
	void refusesConsoleAndNonOpsAndUnknownActions() {
		assertPrinted("[Console] §cYou are not a player *laughing*", server.run("pm help"));
		assertPrinted("[Alex] §cYou are not allowed to do that :(", server.run("chat Alex /pm help"));
		assertPrinted("[Steve] §cWrong command.", server.run("chat Steve /pm nonsense"));
	}
}
