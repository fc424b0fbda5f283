/*
 * While the plugin is enabled, rewrites the format of every chat message, can cancel the message,
 * and can play a pop sound to everyone online for each chat line.
 */
package me.ralnovex.fr.events;

import static me.ralnovex.fr.utils.ConfigUtils.config;
import static me.ralnovex.fr.utils.ConfigUtils.translateConfig;

import me.ralnovex.fr.utils.ConfigUtils;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatEvent implements Listener{

    /**
     * HIGHEST runs after lower-priority listeners, so this format and cancel flag win over theirs.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onChat(AsyncPlayerChatEvent e){
        Player p = e.getPlayer();

        if (ConfigUtils.config.getBoolean("enabled")) {
            // The flag is passed straight through, so a false value also clears a cancel set by an
            // earlier listener.
            e.setCancelled(config.getBoolean("Events.chat.cancelled"));
            // the message goes in as a format argument so that '%' or '$' typed by players cannot break the format
            e.setFormat(translateConfig(p,"Events.chat.format").replaceAll("%PLAYER%", p.getName()).replace("%MESSAGE%", "%2$s"));

            if (ConfigUtils.config.getBoolean("Events.chat.sound")) {
                for (Player ps : Bukkit.getOnlinePlayers()) {
                    ps.playSound(ps.getLocation(), Sound.LAVA_POP, 1, 1);
                }
            }
        }
    }
}
