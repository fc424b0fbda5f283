/* Stand-in for Bukkit's Sound: the sounds the project plays. */
package org.bukkit;

public enum Sound {
	FIZZ, LAVA_POP, NOTE_PLING
}
