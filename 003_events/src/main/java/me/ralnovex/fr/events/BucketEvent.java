/*
 * Handles a player filling a bucket while the plugin is enabled: it sends the configured message
 * with the fluid put in, then cancels the fill or lets it through as Events.bucket.cancelled says.
 */
package me.ralnovex.fr.events;

import static me.ralnovex.fr.utils.ConfigUtils.config;
import static me.ralnovex.fr.utils.ConfigUtils.translateConfig;

import me.ralnovex.fr.utils.ConfigUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBucketFillEvent;

public class BucketEvent implements Listener{

    @EventHandler
    public void onBucket(PlayerBucketFillEvent e){
        Player p = e.getPlayer();

        if (ConfigUtils.config.getBoolean("enabled")) {
            // %FLUID% becomes the filled bucket's material name, e.g. WATER_BUCKET.
            String s = translateConfig(p,"Events.bucket.message").replaceAll("%FLUID%", e.getItemStack().getType().toString());
            p.sendMessage(s);
            // The message is sent before the cancel flag is read, so the player sees it whether or
            // not the fill goes through.
            e.setCancelled(config.getBoolean("Events.bucket.cancelled"));
        }
    }
}
