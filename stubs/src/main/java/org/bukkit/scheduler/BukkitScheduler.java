/* Stand-in for Bukkit's BukkitScheduler: tasks run when the stand-in server's ticks pass. */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

import stubs.BukkitServer;

public class BukkitScheduler {
	private final List<BukkitRunnable> tasks = new ArrayList<>();
	private long currentTick;

	void schedule(BukkitRunnable task, long delay) {
		task.nextTick = currentTick + Math.max(1, delay);
		tasks.add(task);
	}

	public void cancelTasks(Plugin plugin) {
		tasks.forEach(task -> task.cancelled |= task.plugin == plugin);
	}

	/**
	 * Ticks pass only when this is called, whereas Bukkit's scheduler has no such method and is
	 * advanced by the server's own loop.
	 */
	public void tick() {
		currentTick++;
		for (BukkitRunnable task : new ArrayList<>(tasks)) {
			if (!task.cancelled && task.nextTick <= currentTick) {
				task.nextTick = currentTick + task.period;
				try {
					task.run();
				} catch (Throwable e) {
					BukkitServer.print("[Server] Task of " + task.plugin.getName() + " threw " + e);
				}
			}
		}
		tasks.removeIf(task -> task.cancelled);
	}
}
