// Stand-in for Bukkit's scheduler.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	/** Each task with its next tick and its period, 0 for a task that runs once. */
	private final Map<Runnable, long[]> tasks = new LinkedHashMap<Runnable, long[]>();
	private long currentTick;

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		return scheduleSyncRepeatingTask(plugin, task, delay, 0);
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		// Rescheduling a Runnable replaces it; Bukkit keeps both tasks.
		tasks.put(task, new long[] { currentTick + delay, period });
		// A count, not a unique task id.
		return tasks.size();
	}

	public void tick() {
		currentTick++;
		for (Map.Entry<Runnable, long[]> task : new ArrayList<Map.Entry<Runnable, long[]>>(tasks.entrySet())) {
			if (task.getValue()[0] == currentTick) {
				task.getKey().run();
				if (task.getValue()[1] > 0) {
					task.getValue()[0] += task.getValue()[1];
				} else {
					tasks.remove(task.getKey());
				}
			}
		}
	}
}
