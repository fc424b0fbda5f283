/*
 * While the plugin is enabled, messages a player on each portal use and cancels the teleport if
 * Events.portal.cancelled is true, and the message is sent in both cases.
 */
package me.ralnovex.fr.events;

import static me.ralnovex.fr.utils.ConfigUtils.config;
import static me.ralnovex.fr.utils.ConfigUtils.translateConfig;

import me.ralnovex.fr.utils.ConfigUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPortalEvent;

public class PortalEvent implements Listener{

    @EventHandler
    public void onPortal(PlayerPortalEvent e){
        Player p = e.getPlayer();

        if (ConfigUtils.config.getBoolean("enabled")) {
            p.sendMessage(translateConfig(p,"Events.portal.message"));
            e.setCancelled(config.getBoolean("Events.portal.cancelled"));
        }
    }
}
