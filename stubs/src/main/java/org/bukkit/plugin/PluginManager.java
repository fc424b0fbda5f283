/* Stand-in for Bukkit's PluginManager: loads plug-ins from plugin.yml, enables and disables them, and calls their event handlers. */
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

import stubs.BukkitServer;

public final class PluginManager {
	private final Map<String, Plugin> plugins = new LinkedHashMap<>();
	private final List<Object[]> handlers = new ArrayList<>();

	/** Loads the plug-in of a jar or folder holding plugin.yml; its data folder lies beside it, under its name. */
	public Plugin loadPlugin(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		URL yml = loader.findResource("plugin.yml");
		PluginDescriptionFile description = new PluginDescriptionFile(yml.openStream());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, new File(file.getParentFile(), description.getName()), yml);
		plugins.put(description.getName(), plugin);
		for (Map.Entry<String, Map<String, Object>> command : description.getCommands().entrySet()) {
			PluginCommand pluginCommand = new PluginCommand(command.getKey(), plugin);
			BukkitServer.current.commands.put(command.getKey().toLowerCase(), pluginCommand);
			Object aliases = command.getValue() == null ? null : command.getValue().get("aliases");
			if (aliases instanceof List)
				for (Object alias : (List<?>) aliases)
					BukkitServer.current.commands.put(alias.toString().toLowerCase(), pluginCommand);
		}
		plugin.onLoad();
		return plugin;
	}

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public Plugin[] getPlugins() {
		return plugins.values().toArray(new Plugin[0]);
	}

	public void enablePlugin(Plugin plugin) {
		if (!plugin.isEnabled()) {
			BukkitServer.print("[Server] Enabling " + plugin.getName() + " v" + plugin.getDescription().getVersion());
			((JavaPlugin) plugin).setEnabled(true);
		}
	}

	public void disablePlugin(Plugin plugin) {
		if (plugin.isEnabled()) {
			BukkitServer.print("[Server] Disabling " + plugin.getName() + " v" + plugin.getDescription().getVersion());
			((JavaPlugin) plugin).setEnabled(false);
			handlers.removeIf(handler -> handler[0] == plugin);
			Bukkit.getScheduler().cancelTasks(plugin);
		}
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public methods are found through getMethods, whereas Bukkit's loader also registers
		// annotated methods that are declared non-public.
		for (Method method : listener.getClass().getMethods())
			if (method.getAnnotation(EventHandler.class) != null)
				handlers.add(new Object[] { plugin, listener, method });
	}

	/** Calls the event's handlers by priority; prints whether a cancellable event ended cancelled. */
	public <T extends Event> T callEvent(T event) {
		List<Object[]> called = new ArrayList<>();
		for (Object[] handler : handlers)
			if (((Method) handler[2]).getParameterTypes()[0] == event.getClass())
				called.add(handler);
		called.sort(Comparator.comparing(handler -> ((Method) handler[2]).getAnnotation(EventHandler.class).priority()));
		for (Object[] handler : called) {
			try {
				((Method) handler[2]).invoke(handler[1], event);
			} catch (Exception e) {
				BukkitServer.print("[Server] Could not pass " + event.getEventName() + " to " + ((Plugin) handler[0]).getName() + ": " + e.getCause());
			}
		}
		if (event instanceof Cancellable)
			BukkitServer.print("[Server] " + event.getEventName() + " cancelled: " + event.isCancelled());
		return event;
	}
}
