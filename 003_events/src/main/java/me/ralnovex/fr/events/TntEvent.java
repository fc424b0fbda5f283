/*
 * Cancels explosion priming while the plugin is enabled and Events.tnt.cancelled is true, and
 * since ExplosionPrimeEvent covers any exploding entity, not only primed TNT, no message is sent.
 */
package me.ralnovex.fr.events;

import static me.ralnovex.fr.utils.ConfigUtils.config;

import me.ralnovex.fr.utils.ConfigUtils;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ExplosionPrimeEvent;

public class TntEvent implements Listener {

    @EventHandler
    public void onTNT(ExplosionPrimeEvent e){

        if (ConfigUtils.config.getBoolean("enabled")) {
            e.setCancelled(config.getBoolean("Events.tnt.cancelled"));
        }
    }
}
