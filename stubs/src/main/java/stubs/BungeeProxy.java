/* Stand-in of the BungeeCord proxy program around the real BungeeCord API, whose PluginManager it uses; no servers or players. */
package stubs;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Logger;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyConfig;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.ReconnectHandler;
import net.md_5.bungee.api.Title;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.config.ConfigurationAdapter;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.api.plugin.PluginManager;
import net.md_5.bungee.api.scheduler.TaskScheduler;

public class BungeeProxy extends ProxyServer {
	private final Logger logger = Logger.getLogger("BungeeProxy");
	private final PluginManager pluginManager;
	private final File pluginsFolder;
	private final CommandSender console = new CommandSender() {
		public String getName() { return "CONSOLE"; }
		public void sendMessage(String message) { System.out.println("[Console] " + message); }
		public void sendMessages(String... messages) { for (String message : messages) sendMessage(message); }
		public void sendMessage(BaseComponent... message) { sendMessage(BaseComponent.toLegacyText(message)); }
		public void sendMessage(BaseComponent message) { sendMessage(message.toLegacyText()); }
		public Collection<String> getGroups() { return Collections.emptySet(); }
		public void addGroups(String... groups) { }
		public void removeGroups(String... groups) { }
		public boolean hasPermission(String permission) { return true; }
		public void setPermission(String permission, boolean value) { }
		public Collection<String> getPermissions() { return Collections.emptySet(); }
	};

	/** Once per JVM, as ProxyServer.setInstance allows. */
	public BungeeProxy(File pluginsFolder) {
		ProxyServer.setInstance(this);
		this.pluginsFolder = pluginsFolder;
		pluginManager = new PluginManager(this);
		pluginManager.detectPlugins(pluginsFolder);
		pluginManager.loadPlugins();
		pluginManager.enablePlugins();
	}

	public void run(String line) {
		if (!pluginManager.dispatchCommand(console, line))
			System.out.println("[Proxy] Unknown command: " + line);
	}

	public void stop() {
		for (Plugin plugin : pluginManager.getPlugins())
			plugin.onDisable();
	}

	public void stop(String reason) { stop(); }
	public String getName() { return "BungeeProxy"; }
	public String getVersion() { return "stand-in"; }
	/**
	 * The key itself is returned without formatting, unlike BungeeCord, which looks it up in its
	 * messages bundle and fills in the arguments.
	 */
	public String getTranslation(String name, Object... args) { return name; }
	public Logger getLogger() { return logger; }
	public Collection<ProxiedPlayer> getPlayers() { return Collections.emptySet(); }
	public ProxiedPlayer getPlayer(String name) { return null; }
	public ProxiedPlayer getPlayer(UUID uuid) { return null; }
	public Map<String, ServerInfo> getServers() { return Collections.emptyMap(); }
	public ServerInfo getServerInfo(String name) { return null; }
	public PluginManager getPluginManager() { return pluginManager; }
	public ConfigurationAdapter getConfigurationAdapter() { return null; }
	public void setConfigurationAdapter(ConfigurationAdapter adapter) { }
	public ReconnectHandler getReconnectHandler() { return null; }
	public void setReconnectHandler(ReconnectHandler handler) { }
	public void registerChannel(String channel) { }
	public void unregisterChannel(String channel) { }
	public Collection<String> getChannels() { return Collections.emptySet(); }
	public String getGameVersion() { return "stand-in"; }
	public int getProtocolVersion() { return 0; }
	/**
	 * Both overloads return null, unlike BungeeCord, which builds a server info from the given
	 * values.
	 */
	public ServerInfo constructServerInfo(String name, InetSocketAddress address, String motd, boolean restricted) { return null; }
	public ServerInfo constructServerInfo(String name, SocketAddress address, String motd, boolean restricted) { return null; }
	public CommandSender getConsole() { return console; }
	public File getPluginsFolder() { return pluginsFolder; }
	/**
	 * The result is null here, unlike BungeeCord, which returns its task scheduler.
	 */
	public TaskScheduler getScheduler() { return null; }
	public int getOnlineCount() { return 0; }
	public void broadcast(String message) { System.out.println("[Broadcast] " + message); }
	public void broadcast(BaseComponent... message) { broadcast(BaseComponent.toLegacyText(message)); }
	public void broadcast(BaseComponent message) { broadcast(message.toLegacyText()); }
	public Collection<String> getDisabledCommands() { return Collections.emptySet(); }
	/** Every setting off (only isLogCommands is read). */
	public ProxyConfig getConfig() {
		// Every call returns false, so calling a method whose return type is not boolean, such as
		// int or String, throws ClassCastException, unlike BungeeCord's config.
		return (ProxyConfig) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ProxyConfig.class }, (config, method, args) -> false);
	}
	public Collection<ProxiedPlayer> matchPlayer(String name) { return Collections.emptySet(); }
	public Title createTitle() { return null; }
	public Unsafe unsafe() { return null; }

	public static void main(String[] args) throws Exception {
		BungeeProxy proxy = new BungeeProxy(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine())
			proxy.run(line);
		proxy.stop();
	}
}
