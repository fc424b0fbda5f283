/*
 * Saves the default config and stores it in the static ConfigUtils.config. Only then does it
 * register nine listeners under this plug-in, so the config is set before any event reaches them.
 */
package me.ralnovex.fr;

import me.ralnovex.fr.events.*;
import me.ralnovex.fr.utils.ConfigUtils;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class EventsPlugin extends JavaPlugin {

    @Override
    public void onEnable() {
        saveDefaultConfig();
        ConfigUtils.config = getConfig();
        for (Listener l : new Listener[] { new TntEvent(), new PortalEvent(), new ChatEvent(), new DropEvent(), new BedEvent(),
                new BucketEvent(), new MoveEvent(), new JoinEvent(), new QuitEvent() })
            Bukkit.getPluginManager().registerEvents(l, this);
    }
}
