/* Stand-in for Bukkit's static entry point: it hands on to the stand-in server, stubs.BukkitServer. */
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

import stubs.BukkitServer;

public final class Bukkit {

	public static PluginManager getPluginManager() {
		return BukkitServer.current.pluginManager;
	}

	public static BukkitScheduler getScheduler() {
		return BukkitServer.current.scheduler;
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return BukkitServer.current.players.values();
	}

	public static PluginCommand getPluginCommand(String name) {
		return BukkitServer.current.commands.get(name.toLowerCase());
	}

	/**
	 * Prints once under [Broadcast] instead of sending to each player, unlike Bukkit.
	 */
	public static int broadcastMessage(String message) {
		BukkitServer.print("[Broadcast] " + message);
		return getOnlinePlayers().size();
	}

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = getPluginCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		// Calls onCommand directly, with no permission check, unlike Bukkit.
		return command.getPlugin().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
