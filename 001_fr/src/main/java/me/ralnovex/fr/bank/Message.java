/*
 * Holds fixed player-facing text for the plugin-management command. Several templates contain a
 * %PLUGIN% placeholder that callers fill in with String.replace, and getMessage returns the
 * template unchanged.
 */
package me.ralnovex.fr.bank;

public enum Message {
	PLUGIN_WASNT_FIND("%PLUGIN% was not find on your server."), WRONG_COMMAND("Wrong command."),
	ALREADY_DISABLE("%PLUGIN% is already disable."), ALREADY_ENABLE("%PLUGIN% is already enable."),
	ERROR("An error occured. For more informations, see your logs."), ENABLE_SUCCESS("The plugin %PLUGIN% is now enable."),
	ENABLE_PLUGIN("Enabling plugin %PLUGIN%..."), SHUTDOWN_SUCCESS("The plugin %PLUGIN% is now disable."),
	SHUTDOWN_PLUGIN("Shuting down %PLUGIN%...");

	private String msg;

	private Message(String message) {
		this.msg = message;
	}

	public String getMessage() {
		return msg;
	}
}
