/*
 * Holds one configured message of one of four kinds and sends it when run, either to a resolved
 * list of servers or to every server. The constructor turns server names into ServerInfo entries
 * once, so each run only switches on the type and calls the matching plugin send method.
 */
package me.ralnovex.fr.task;

import java.util.ArrayList;
import java.util.List;

import me.ralnovex.fr.BungeeAnnouncePlugin;
import me.ralnovex.fr.handler.Type;

import net.md_5.bungee.api.config.ServerInfo;

public class SchedulerTask implements Runnable {

    private BungeeAnnouncePlugin plugin;

    private Type type;

    private String msg;

    private List<ServerInfo> servers;

    /**
     * True only when the configured name list itself was empty; names that fail to resolve never
     * set it.
     */
    private Boolean all;

    public SchedulerTask(BungeeAnnouncePlugin plugin, String name, Type type, String msg, List<String> servers) {
        this.plugin = plugin;
        this.type = type;
        this.msg = msg;
        this.all = false;
        this.servers = new ArrayList<>();
        for (String s : servers) {
            ServerInfo info = plugin.getProxy().getServerInfo(s);
            if (info != null) {
                this.servers.add(info);
            } else {
                plugin.getLogger().warning("[CONFIG] Server \"" + s + "\" for message \""
                        + name + "\" was not recognized!");
                // Expects a task already stored under this name in messageTask, and cancels that
                // entry directly.
                plugin.messageTask.get(name).cancel();
            }
        }
        // No configured servers means the message goes to every server
        if (servers.isEmpty()) {
            this.all = true;
        }
    }

    @Override
    public void run() {
        switch (type) {
            case ACTION: {
                // When all is set, null is passed instead of the list, for example when a message
                // has no servers configured.
                plugin.sendAction(msg, all ?  null : servers);
                break;
            }
            case ANNOUNCEMENT: {
                plugin.announce(msg, all ? null : servers);
                break;
            }
            case WARN: {
                plugin.warn(msg, all ? null : servers);
                break;
            }
            case TITLE: {
                plugin.sendTitle(msg, all ? null : servers);
                break;
            }
        }
    }
}
