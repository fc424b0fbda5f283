/*
 * Registers /announce, which joins its arguments with single spaces, turns & codes into § codes
 * and passes the result to Main.ps.broadcast.
 */
package me.ralnovex.fr.commands;

import me.ralnovex.fr.Main;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.plugin.Command;

/**
 * /announce <message>: broadcasts the message, & colour codes translated, to everyone on the proxy.
 */
public class AnnounceCommand extends Command {

    public AnnounceCommand() {
        super("announce");
    }

    @Override
    public void execute(CommandSender sender, String[] args) {
        // With no arguments, only the sender sees the usage line.
        if (args.length == 0) {
            sender.sendMessage(TextComponent.fromLegacyText("§cUsage: /announce <message>"));
            return;
        }

        // For example, the arguments &aHi and all become §aHi all before parsing.
        Main.ps.broadcast(TextComponent.fromLegacyText(ChatColor.translateAlternateColorCodes('&', String.join(" ", args))));
    }
}
