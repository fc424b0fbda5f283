/* Stand-in for Bukkit's PluginLoadOrder. */
package org.bukkit.plugin;

public enum PluginLoadOrder {
	STARTUP, POSTWORLD
}
