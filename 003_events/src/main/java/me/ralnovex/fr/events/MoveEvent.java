/*
 * Launches a player along their look direction on each move event while they stand on the block
 * whose numeric ID matches Events.move.materialID, so the push repeats for as long as they stay on
 * it.
 */
package me.ralnovex.fr.events;

import static me.ralnovex.fr.utils.ConfigUtils.config;

import me.ralnovex.fr.utils.ConfigUtils;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class MoveEvent implements Listener{

    @EventHandler
    public void onMove(PlayerMoveEvent e){
        Player p = e.getPlayer();

        if (ConfigUtils.config.getBoolean("enabled")) {
            if (p.getLocation().subtract(0,1, 0).getBlock().getType().getId() == config.getInt("Events.move.materialID")) {
                // The look direction is multiplied by multiplyX and then Y is overwritten, so
                // multiplyX 2 and multiplyY 1 on direction (0.6,-0.3,0.8) give (1.2,1,1.6).
                p.setVelocity(p.getLocation().getDirection().multiply(config.getInt("Events.move.multiplyX")).setY(config.getInt("Events.move.multiplyY")));

                if (ConfigUtils.config.getBoolean("Events.move.sound")) {
                    p.playSound(p.getLocation(), Sound.FIZZ, 1, 1);
                }
            }
        }
    }
}
