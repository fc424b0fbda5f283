/*
 * While the plugin is enabled, tells a player which item they dropped and cancels the drop if
 * Events.drop.cancelled is true.
 */
package me.ralnovex.fr.events;

import static me.ralnovex.fr.utils.ConfigUtils.config;
import static me.ralnovex.fr.utils.ConfigUtils.translateConfig;

import me.ralnovex.fr.utils.ConfigUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class DropEvent implements Listener{

    @EventHandler
    public void onDrop(PlayerDropItemEvent e ){
        Player p = e.getPlayer();

        if (ConfigUtils.config.getBoolean("enabled")) {
            // %ITEM% becomes the material name of the dropped stack, such as DIAMOND_SWORD, and
            // the stack's amount is not included.
            String s = translateConfig(p,"Events.drop.message").replaceAll("%ITEM%", e.getItemDrop().getItemStack().getType().toString());
            p.sendMessage(s);
            e.setCancelled(config.getBoolean("Events.drop.cancelled"));
        }
    }
}
