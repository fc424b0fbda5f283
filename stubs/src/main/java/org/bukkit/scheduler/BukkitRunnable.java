/* Stand-in for Bukkit's BukkitRunnable: a task the stand-in scheduler runs by tick. */
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
	Plugin plugin;
	long nextTick, period;
	boolean cancelled;

	/** First run after delay ticks (the next tick for 0), then every period ticks (every tick for 0). */
	public void runTaskTimer(Plugin plugin, long delay, long period) {
		this.plugin = plugin;
		this.period = Math.max(1, period);
		Bukkit.getScheduler().schedule(this, delay);
	}

	public void cancel() {
		cancelled = true;
	}
}
