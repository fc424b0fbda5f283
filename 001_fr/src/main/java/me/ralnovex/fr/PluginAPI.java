/*
 * Gives operator players an in-game command to inspect, disable, enable, restart and toggle other
 * plugins on a Bukkit server. onCommand picks an action from the first argument and looks the
 * named plugin up through the static helpers, which wrap the server's plugin manager. Progress is
 * reported with Message templates whose %PLUGIN% placeholder is replaced by the typed name.
 * Disable and enable make the change at once, then start a repeating task that reports success
 * when the enabled state changes. Restart and toggle reuse those two actions by making the player
 * chat the matching /pm command.
 */
package me.ralnovex.fr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.ralnovex.fr.bank.Message;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class PluginAPI extends JavaPlugin implements Listener {

	/**
	 * Stays null until onEnable runs, so getInstance and getPluginList depend on this plugin
	 * having been enabled first.
	 */
	private static Plugin instance;

	@Override
	public void onEnable() {
		// Must be set before any tab completion calls getPluginList, which reads it through
		// getInstance.
		instance = this;
		Bukkit.getPluginManager().registerEvents(this, this);
		getLogger().info("Plugin PluginAPI by SampleCoder is now enable!");
		super.onEnable();
	}

	@Override
	public void onDisable() {
		// Stops any success-watching tasks from disable, enable or restart that are still polling,
		// since they are all scheduled under this plugin.
		Bukkit.getScheduler().cancelTasks(this);
		getLogger().info("Thank you and goodbye !");
		super.onDisable();
	}

	private static Plugin getInstance() {
		return instance;
	}

	@Override
	public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
		// /pm <ACTION> [PLUGIN]
		if (command.getName().equalsIgnoreCase("pluginmanager") || command.getName().equalsIgnoreCase("pm")) {
			// The second argument is a plugin name and the first is the action, so names are
			// suggested only in the second position.
			if (args.length == 2) {
				return getPluginList();
			} else if (args.length == 1) {
				return Arrays.asList("help", "restart", "info", "disable", "enable", "toggle");
			}
		}
		return super.onTabComplete(sender, command, label, args);
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Only this command name is handled; any other name skips every branch and still returns
		// true.
		if (command.getName().equalsIgnoreCase("pluginmanager")) {
			// Check if the sender is a player and an op
			if (!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.RED + "You are not a player *laughing*");
				return true;
			}
			final Player player = (Player) sender;
			if (!player.isOp()) {
				player.sendMessage(ChatColor.RED + "You are not allowed to do that :(");
				return true;
			}

			// With no arguments only a credit line is sent and no action runs.
			if (args.length == 0)
				sender.sendMessage(ChatColor.GREEN + "Plugin " + ChatColor.UNDERLINE + "PluginManager" + ChatColor.GREEN + " by ExampleDev.");

			else {
				final String sub = args[0];
				// /pluginmanager help
				if (sub.equalsIgnoreCase("help")) {
					player.sendMessage("§6===============§aPluginManager§6===============");
					player.sendMessage("/pm help " + ChatColor.DARK_GRAY + "- " + ChatColor.GRAY + "Show this help menu");
					player.sendMessage("/pm info <plugin> " + ChatColor.DARK_GRAY + "- " + ChatColor.GRAY + "Show more about <plugin>");
					player.sendMessage("/pm restart <plugin> " + ChatColor.DARK_GRAY + "- " + ChatColor.GRAY + "Restart the plugin <plugin>");
					player.sendMessage("/pm disable <plugin> " + ChatColor.DARK_GRAY + "- " + ChatColor.GRAY + "Disable the plugin <plugin>");
					player.sendMessage("/pm enable <plugin> " + ChatColor.DARK_GRAY + "- " + ChatColor.GRAY + "Enable the plugin <plugin>");
					player.sendMessage("/pm toggle <plugin> " + ChatColor.DARK_GRAY + "- " + ChatColor.GRAY + "Toggle the plugin <plugin>");
					player.sendMessage(ChatColor.GRAY + "Use tab for completing your command!");
					player.sendMessage("§6==========================================");
				}
				// /pluginmanager disable <arg>
				else if (sub.equalsIgnoreCase("disable") && args.length == 2) {
					final String arg1 = args[1];

					// Short-circuit order keeps isInstalled from running on a missing plugin; the
					// else-if chain below reports whichever condition failed.
					if ((getPlugin(arg1) != null) && (isInstalled(arg1))) {
						player.sendMessage(ChatColor.GREEN + Message.SHUTDOWN_PLUGIN.getMessage().replace("%PLUGIN%", arg1));
						try {
							disablePlugin(getPlugin(arg1));
						} catch (Exception error) {
							player.sendMessage(ChatColor.RED + Message.ERROR.getMessage());
							getLogger().severe("*************** PLUGIN ERROR ***************");
							error.printStackTrace();
							getLogger().severe("*************** PLUGIN ERROR ***************");
						}

						// Starts without delay and runs again until the plugin reports disabled,
						// then sends the success message and cancels itself; if that never happens
						// it runs until onDisable cancels this plugin's tasks.
						new BukkitRunnable() {
							public void run() {
								if (!isInstalled(arg1)) {
									player.sendMessage(ChatColor.DARK_GREEN
											+ Message.SHUTDOWN_SUCCESS.getMessage().replace("%PLUGIN%", arg1));
									cancel();
								}
							}
						}.runTaskTimer(this, 0, 0);
					}

					else if (getPlugin(arg1) == null)
						player.sendMessage(ChatColor.RED + Message.PLUGIN_WASNT_FIND.getMessage().replace("%PLUGIN%", arg1));

					else if (!isInstalled(arg1))
						player.sendMessage(ChatColor.RED + Message.ALREADY_DISABLE.getMessage().replace("%PLUGIN%", arg1));

				}
				// /pluginmanager enable <arg>
				else if (sub.equalsIgnoreCase("enable") && args.length == 2) {
					final String arg1 = args[1];

					// Mirrors disable: the plugin must exist and currently be disabled.
					if ((getPlugin(arg1) != null) && (!isInstalled(arg1))) {
						player.sendMessage(ChatColor.GREEN + Message.ENABLE_PLUGIN.getMessage().replace("%PLUGIN%", arg1));
						try {
							enablePlugin(getPlugin(arg1));
						} catch (Exception error) {
							player.sendMessage(ChatColor.RED + Message.ERROR.getMessage());
							getLogger().severe("*************** PLUGIN ERROR ***************");
							error.printStackTrace();
							getLogger().severe("*************** PLUGIN ERROR ***************");
						}

						// Same polling as the disable watcher, but it waits for the plugin to
						// report enabled.
						new BukkitRunnable() {
							public void run() {
								if (isInstalled(arg1)) {
									player.sendMessage(ChatColor.DARK_GREEN + Message.ENABLE_SUCCESS.getMessage().replace("%PLUGIN%", arg1));
									cancel();
								}
							}
						}.runTaskTimer(this, 0, 0);
					}

					else if (getPlugin(arg1) == null)
						player.sendMessage(ChatColor.RED + Message.PLUGIN_WASNT_FIND.getMessage().replace("%PLUGIN%", arg1));

					else if (isInstalled(arg1))
						player.sendMessage(ChatColor.RED + Message.ALREADY_ENABLE.getMessage().replace("%PLUGIN%", arg1));
				}

				else if (sub.equalsIgnoreCase("restart") && args.length == 2) {
					final String arg1 = args[1];

					// Disable now, then re-enable once the plugin reports itself disabled
					player.chat("/pm disable " + arg1);
					// Waits 20 ticks, then checks on each run: while the plugin exists but is
					// still enabled it returns and tries again, a plugin that can no longer be
					// found cancels the task, and a disabled one is re-enabled through chat. For
					// example, /pm restart Foo chats /pm disable Foo, and a later run that sees
					// Foo disabled chats /pm enable Foo.
					new BukkitRunnable() {
						public void run() {
							// True when the plugin is missing or still enabled; only the missing
							// case stops the task.
							if (!((getPlugin(arg1) != null) && (!isInstalled(arg1)))) {
								if (getPlugin(arg1) == null)
									cancel();
								return;
							}
							player.chat("/pm enable " + arg1);
							this.cancel();
						}
					}.runTaskTimer(this, 20, 0);
				}

				else if (sub.equalsIgnoreCase("toggle") && args.length == 2) {
					final String arg1 = args[1];

					// Going through chat lets the disable or enable branch run its own checks,
					// messages and success watcher.
					if (getPlugin(arg1) != null) {
						if (isInstalled(arg1))
							player.chat("/pm disable " + arg1);
						else if (!isInstalled(arg1))
							player.chat("/pm enable " + arg1);
					} else
						player.sendMessage(ChatColor.RED + Message.PLUGIN_WASNT_FIND.getMessage().replace("%PLUGIN%", arg1));
				}

				else if (sub.equalsIgnoreCase("info") && args.length == 2) {
					final String arg1 = args[1];

					if (getPlugin(arg1) != null) {
						Plugin plug = getPlugin(arg1);
						player.sendMessage(ChatColor.AQUA + "Name: " + ChatColor.YELLOW + plug.getName());

						// Authors, description, dependencies, soft dependencies, website and
						// load-before are printed only when non-null; name, version, main class
						// and load order are always printed.
						if (plug.getDescription().getAuthors() != null)
							player.sendMessage(ChatColor.AQUA + "Author(s): " + ChatColor.YELLOW + plug.getDescription().getAuthors().toString()); // Authors

						player.sendMessage(ChatColor.AQUA + "Version: " + ChatColor.YELLOW + plug.getDescription().getVersion().toString()); // Version
						player.sendMessage(ChatColor.AQUA + "Main class: " + ChatColor.YELLOW + plug.getDescription().getMain().toString());

						if (plug.getDescription().getDescription() != null)
							player.sendMessage(ChatColor.AQUA + "Description: " + ChatColor.YELLOW + plug.getDescription().getDescription().toString()); // Description
						if (plug.getDescription().getDepend() != null)
							player.sendMessage(ChatColor.AQUA + "Dependencies: " + ChatColor.YELLOW + plug.getDescription().getDepend().toString()); // Dependencies
						if (plug.getDescription().getSoftDepend() != null)
							player.sendMessage(ChatColor.AQUA + "Soft-Dependencies: " + ChatColor.YELLOW + plug.getDescription().getSoftDepend().toString()); // Soft-dependencies
						if (plug.getDescription().getWebsite() != null)
							player.sendMessage(ChatColor.AQUA + "Website: " + ChatColor.YELLOW + plug.getDescription().getWebsite().toString()); // Website
						// Prints the name of the load-order enum constant.
						player.sendMessage(ChatColor.AQUA + "Load-order: " + ChatColor.YELLOW + plug.getDescription().getLoad().name()); // Load order
						if (plug.getDescription().getLoadBefore() != null)
							player.sendMessage(
									ChatColor.AQUA + "Load-before: " + ChatColor.YELLOW + plug.getDescription().getLoadBefore().toString()); // Load-before
					}

					else
						player.sendMessage(ChatColor.RED + Message.PLUGIN_WASNT_FIND.getMessage().replace("%PLUGIN%", arg1));
				}

				else
					sender.sendMessage(ChatColor.RED + Message.WRONG_COMMAND.getMessage());
			}

		}
		// Returning true for every command keeps Bukkit from showing the command's usage text.
		return true;
	}

	// *************************************** SOME STATIC FUNCTIONS *************************************** //
	public static Boolean isInstalled(String plugin_name) {
		// Reports whether the plugin is enabled, not just whether it is loaded; it calls isEnabled
		// on the lookup result directly, so that result must be non-null.
		return Bukkit.getPluginManager().getPlugin(plugin_name).isEnabled();
	}

	public static Plugin getPlugin(String plugin_name) {
		// Returns null when no plugin with that name is loaded; onCommand tests for that before
		// calling isInstalled.
		return Bukkit.getPluginManager().getPlugin(plugin_name);
	}

	public static void disablePlugin(Plugin plugin) {
		Bukkit.getPluginManager().disablePlugin(plugin);
	}

	public static void enablePlugin(Plugin plugin) {
		Bukkit.getPluginManager().enablePlugin(plugin);
	}

	/**
	 * Builds a new list on each call, from every loaded plugin whose name does not match this
	 * plugin's name by the comparison below.
	 */
	public static List<String> getPluginList() {
		List<String> l = new ArrayList<>();
		for (Plugin p : Bukkit.getPluginManager().getPlugins())
			if (p.getName() != getInstance().getName())
				l.add(p.getName());
		return l;
	}
}
