/*
 * BungeeCord plugin entry point: on enable it stores itself and the proxy statically, registers
 * two commands and itself as a listener, then reports status to the console.
 */
package me.ralnovex.fr;

import me.ralnovex.fr.commands.AnnounceCommand;
import me.ralnovex.fr.commands.ColorcodeCommand;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.plugin.Listener;
import net.md_5.bungee.api.plugin.Plugin;

public class Main extends Plugin implements Listener{

    /**
     * Set only in onEnable, so getInstance returns null before the proxy enables the plugin.
     */
    private static Main instance;
    public static ProxyServer ps;

    @Override
    public void onEnable() {
        instance = this;
        // Static shortcut to the proxy returned by ProxyServer.getInstance().
        ps = ProxyServer.getInstance();

        // register the commands
        ProxyServer.getInstance().getPluginManager().registerCommand(this, new AnnounceCommand());
        ProxyServer.getInstance().getPluginManager().registerCommand(this, new ColorcodeCommand());

        // register listeners
        ProxyServer.getInstance().getPluginManager().registerListener(this, this);

        // give feedback
        getProxy().getConsole().sendMessage("§aBungeeAnnounce is now enable");
    }

    @Override
    public void onDisable() {
        getProxy().getConsole().sendMessage("§cBungeeAnnounce is now disable");

    }

    /**
     * Static accessor for other classes.
     */
    public static Main getInstance() {
        return instance;
    }
}
