package me.ralnovex.fr.utils;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class ConfigUtils {

    /** Set by EventsPlugin on enable. */
    public static FileConfiguration config;

    /** The text at path with its & colour codes translated and %PLAYER% filled with the player's name. */
    public static String translateConfig(Player p, String path) {
        return ChatColor.translateAlternateColorCodes('&', config.getString(path)).replace("%PLAYER%", p.getName());
    }
}
