package me.ralnovex.fr.commands;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.plugin.Command;

/**
 * /colorcode: shows the sender each colour and format code, written in its own colour.
 */
public class ColorcodeCommand extends Command {

    public ColorcodeCommand() {
        super("colorcode");
    }

    @Override
    public void execute(CommandSender sender, String[] args) {
        for (ChatColor color : ChatColor.values()) {
            sender.sendMessage(TextComponent.fromLegacyText(color + "&" + color.toString().charAt(1) + " " + color.getName()));
        }
    }
}
