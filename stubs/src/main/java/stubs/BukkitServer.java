/* Stand-in of a Minecraft (Bukkit) server: loads plug-ins, turns console lines (see README) into actions and events. */
package stubs;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.ExplosionPrimeEvent;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerBucketFillEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPortalEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class BukkitServer {
	public static BukkitServer current;
	private static StringBuilder output = new StringBuilder();

	public final PluginManager pluginManager = new PluginManager();
	public final BukkitScheduler scheduler = new BukkitScheduler();
	public final Map<String, Player> players = new LinkedHashMap<>();
	public final Map<String, PluginCommand> commands = new HashMap<>();
	public final World world = new World("world");
	public final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			print("[Console] " + message);
		}

		public String getName() {
			return "CONSOLE";
		}
	};

	public BukkitServer() {
		current = this;
		output = new StringBuilder();
	}

	public static void print(String line) {
		System.out.println(line);
		output.append(line).append('\n');
	}

	public BukkitServer start(File... files) throws Exception {
		// Plug-ins load and then enable in the order given, with depend, softdepend, loadbefore
		// and load ignored, whereas a Bukkit server orders them by these fields.
		for (File file : files)
			pluginManager.loadPlugin(file);
		for (Plugin plugin : pluginManager.getPlugins())
			pluginManager.enablePlugin(plugin);
		return this;
	}

	public void stop() {
		// Plug-ins are disabled here in load order, whereas Bukkit's plugin manager disables them
		// in reverse order.
		for (Plugin plugin : pluginManager.getPlugins())
			pluginManager.disablePlugin(plugin);
	}

	/** Runs console lines and returns what was printed since the last call. */
	public String run(String... lines) {
		for (String line : lines)
			line(line);
		String printed = output.toString();
		output = new StringBuilder();
		return printed;
	}

	private void line(String line) {
		String[] w = line.split(" ");
		Player p = w.length > 1 ? players.get(w[1]) : null;
		switch (w[0]) {
		case "join":
			p = new Player(w[1], new Location(world, 0.5, 64, 0.5));
			players.put(w[1], p);
			world.getEntities().add(p);
			PlayerJoinEvent join = pluginManager.callEvent(new PlayerJoinEvent(p, "\u00A7e" + w[1] + " joined the game"));
			if (join.getJoinMessage() != null)
				Bukkit.broadcastMessage(join.getJoinMessage());
			break;
		case "quit":
			PlayerQuitEvent quit = pluginManager.callEvent(new PlayerQuitEvent(p, "\u00A7e" + w[1] + " left the game"));
			if (quit.getQuitMessage() != null)
				Bukkit.broadcastMessage(quit.getQuitMessage());
			players.remove(w[1]);
			world.getEntities().remove(p);
			break;
		case "op":
			p.setOp(true);
			break;
		case "chat":
			p.chat(line.split(" ", 3)[2]);
			break;
		case "drop":
			pluginManager.callEvent(new PlayerDropItemEvent(p, new Item(new ItemStack(Material.valueOf(w[2])), p.getLocation())));
			break;
		case "bed":
			pluginManager.callEvent(new PlayerBedEnterEvent(p));
			break;
		case "bucket":
			pluginManager.callEvent(new PlayerBucketFillEvent(p, new ItemStack(Material.valueOf(w[2]))));
			break;
		case "move":
			Location from = p.getLocation();
			p.teleport(new Location(world, d(w[2]), d(w[3]), d(w[4]), w.length > 6 ? (float) d(w[5]) : 0, w.length > 6 ? (float) d(w[6]) : 0));
			if (pluginManager.callEvent(new PlayerMoveEvent(p)).isCancelled())
				p.teleport(from);
			break;
		case "portal":
			pluginManager.callEvent(new PlayerPortalEvent(p));
			break;
		case "sneak":
			boolean sneak = !"off".equals(w[2]);
			if (!pluginManager.callEvent(new PlayerToggleSneakEvent(p, sneak)).isCancelled())
				p.setSneaking(sneak);
			break;
		case "block":
			new Location(world, d(w[1]), d(w[2]), d(w[3])).getBlock().setType(Material.valueOf(w[4]));
			break;
		case "spawn":
			print("[Server] spawned " + w[1] + " #" + world.spawnEntity(new Location(world, d(w[2]), d(w[3]), d(w[4])), EntityType.valueOf(w[1])).getEntityId());
			break;
		case "tnt":
			pluginManager.callEvent(new ExplosionPrimeEvent(world.spawnEntity(new Location(world, d(w[1]), d(w[2]), d(w[3])), EntityType.PRIMED_TNT)));
			break;
		case "tab":
			String[] words = line.split(" ", 3)[2].replaceFirst("^/", "").split(" ", -1);
			PluginCommand command = Bukkit.getPluginCommand(words[0]);
			// The plug-in's onTabComplete is called directly, so a null result is printed as null,
			// whereas Bukkit's PluginCommand.tabComplete falls back to matching player names.
			List<String> completions = command == null ? null
					: command.getPlugin().onTabComplete(p, command, words[0], Arrays.copyOfRange(words, 1, words.length));
			p.sendMessage("tab completions " + completions);
			break;
		case "tick":
			for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--)
				scheduler.tick();
			break;
		default:
			Bukkit.dispatchCommand(console, line.replaceFirst("^/", ""));
		}
	}

	private static double d(String number) {
		return Double.parseDouble(number);
	}

	public static void main(String[] args) throws Exception {
		File[] jars = new File(args[0]).listFiles((dir, name) -> name.endsWith(".jar"));
		Arrays.sort(jars);
		BukkitServer server = new BukkitServer().start(jars);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				server.line(line);
			} catch (RuntimeException e) {
				print("[Server] " + e);
			}
		}
		server.stop();
	}
}
