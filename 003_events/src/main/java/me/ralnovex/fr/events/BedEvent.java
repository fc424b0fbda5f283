/*
 * When the plugin's enabled flag is set, each bed entry sends the player a configured message, may
 * cancel the sleep and may reset the world clock, with each step read from its own key under
 * Events.bed.
 */
package me.ralnovex.fr.events;

import static me.ralnovex.fr.utils.ConfigUtils.translateConfig;

import me.ralnovex.fr.utils.ConfigUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedEnterEvent;

public class BedEvent implements Listener{

    @EventHandler
    public void onBed(PlayerBedEnterEvent e){
        Player p = e.getPlayer();

        if (ConfigUtils.config.getBoolean("enabled")) {
            p.sendMessage(translateConfig(p,"Events.bed.message"));
            e.setCancelled(ConfigUtils.config.getBoolean("Events.bed.cancelled"));
            if (ConfigUtils.config.getBoolean("Events.bed.autoday")) {
                // Time 0 is sunrise, and the reset applies to the whole world even when the bed
                // entry was cancelled.
                p.getWorld().setTime(0L);
            }

        }
    }
}
