package me.ralnovex.fr.utils;

import org.bukkit.entity.Player;

public class Titles {

    /** Shows the player a title and subtitle; the timings are in ticks. */
    public static void TitlePacket(Player p, int fadeIn, int stay, int fadeOut, String title, String subtitle) {
        p.sendTitle(title, subtitle, fadeIn, stay, fadeOut);
    }
}
