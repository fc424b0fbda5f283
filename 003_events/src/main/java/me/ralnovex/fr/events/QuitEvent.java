/*
 * While the plugin is enabled, replaces the broadcast quit message with the translated
 * Events.leave.message and, if Events.leave.sound is set, plays a low note to every online player.
 */
package me.ralnovex.fr.events;

import static me.ralnovex.fr.utils.ConfigUtils.translateConfig;

import me.ralnovex.fr.utils.ConfigUtils;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitEvent implements Listener{

    @EventHandler
    public void onQuit(PlayerQuitEvent e){
        Player p = e.getPlayer();

        if (ConfigUtils.config.getBoolean("enabled")) {
            if (ConfigUtils.config.getBoolean("enabled")) {
                e.setQuitMessage(translateConfig(p,"Events.leave.message"));
                if (ConfigUtils.config.getBoolean("Events.leave.sound")) {
                    for (Player ps: Bukkit.getOnlinePlayers()) {
                        // Pitch 0 gives a low counterpart to the pitch-2 join chime.
                        ps.playSound(ps.getLocation(), Sound.NOTE_PLING, 1, 0);
                    }
                }
            }
        }
    }
}
