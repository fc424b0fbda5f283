/*
 * On join, while the plugin is enabled, replaces the broadcast join message and shows the player a
 * configured title and subtitle. Depending on the Events.join keys, it also wipes the player's
 * inventory and plays a chime to everyone online, and every text is translated for the joining
 * player.
 */
package me.ralnovex.fr.events;

import static me.ralnovex.fr.utils.ConfigUtils.translateConfig;
import static me.ralnovex.fr.utils.Titles.TitlePacket;

import me.ralnovex.fr.utils.ConfigUtils;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEvent implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();

        if (ConfigUtils.config.getBoolean("enabled")) {
            e.setJoinMessage(translateConfig(p, "Events.join.message"));
            TitlePacket(p, 40, 50, 20, translateConfig(p, "Events.join.title"), translateConfig(p, "Events.join.subtitle"));
            if (ConfigUtils.config.getBoolean("Events.join.clearinv")) {
                // clear() empties the main inventory, and the four armor slots are then set to
                // null one by one so that worn gear is removed too.
                p.getInventory().clear();
                p.getInventory().setHelmet(null);
                p.getInventory().setChestplate(null);
                p.getInventory().setLeggings(null);
                p.getInventory().setBoots(null);
            }
            if (ConfigUtils.config.getBoolean("Events.join.sound")) {
                for (Player ps : Bukkit.getOnlinePlayers()) {
                    // Pitch 2 here, while QuitEvent plays the same sound at pitch 0.
                    ps.playSound(ps.getLocation(), Sound.NOTE_PLING, 1, 2);
                }
            }

        }
    }
}
