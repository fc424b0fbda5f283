/* Stand-in for Bukkit's JavaPlugin: its description, data folder, config.yml and logger. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

import stubs.BukkitServer;

public abstract class JavaPlugin implements Plugin {
	private PluginDescriptionFile description;
	private File dataFolder;
	private URL pluginYml;
	private FileConfiguration config;
	private Logger logger;
	private boolean enabled;

	public final void init(PluginDescriptionFile description, File dataFolder, URL pluginYml) {
		this.description = description;
		this.dataFolder = dataFolder;
		this.pluginYml = pluginYml;
		logger = new Logger(description.getName(), null) {
			public void log(LogRecord record) {
				BukkitServer.print("[" + getName() + "] " + record.getMessage());
			}
		};
	}

	public void onLoad() {
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
		return null;
	}

	public final String getName() {
		return description.getName();
	}

	public final PluginDescriptionFile getDescription() {
		return description;
	}

	public final Logger getLogger() {
		return logger;
	}

	public final boolean isEnabled() {
		return enabled;
	}

	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
		if (enabled)
			onEnable();
		else
			onDisable();
	}

	/** Copies the jar's config.yml to the data folder unless one is there already. */
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		// The jar's copy is opened before the file check, so a jar without config.yml throws here
		// even when the data folder has one, whereas Bukkit checks the file first.
		try (InputStream in = new URL(pluginYml, "config.yml").openStream()) {
			if (!file.exists()) {
				dataFolder.mkdirs();
				Files.copy(in, file.toPath());
			}
		} catch (Exception e) {
			throw new IllegalStateException("Could not save config.yml of " + getName(), e);
		}
	}

	/** The data folder's config.yml, or the jar's when there is none. */
	public FileConfiguration getConfig() {
		if (config == null) {
			File file = new File(dataFolder, "config.yml");
			// Only one source is read and nothing is merged, whereas Bukkit reads the data
			// folder's file, sets the jar's copy as its defaults, and gives an empty config
			// instead of throwing when the file is absent.
			try (InputStream in = file.exists() ? new FileInputStream(file) : new URL(pluginYml, "config.yml").openStream()) {
				config = new FileConfiguration(in);
			} catch (Exception e) {
				throw new IllegalStateException("Could not load config.yml of " + getName(), e);
			}
		}
		return config;
	}
}
