// Stand-in for Bukkit's BukkitRunnable: the stand-in server's tick runs the due timers.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable, BukkitTask {
	private static List<BukkitRunnable> tasks = new ArrayList<>();
	private long next;
	private long period;

	/**
	 * Scheduling twice adds a second entry here, whereas Bukkit throws IllegalStateException.
	 */
	public BukkitTask runTaskTimer(Plugin p, long delay, long period) {
		this.next = delay;
		this.period = period;
		tasks.add(this);
		return this;
	}

	public void cancel() {
		tasks.remove(this);
	}

	public static void tick() {
		for (BukkitRunnable r : new ArrayList<>(tasks)) {
			if (--r.next <= 0) {
				r.next = r.period;
				r.run();
			}
		}
	}
}
