/* Stand-in for Bukkit's AsyncPlayerChatEvent. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/**
 * No setMessage or recipients, unlike Bukkit.
 */
public class AsyncPlayerChatEvent extends PlayerEvent implements Cancellable {
	private final String message;
	private String format = "<%1$s> %2$s";

	public AsyncPlayerChatEvent(Player who, String message) {
		super(who);
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}
}
