/* Stand-in for Bukkit's Plugin. */
package org.bukkit.plugin;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public interface Plugin {
	String getName();

	boolean isEnabled();

	PluginDescriptionFile getDescription();

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args);
}
