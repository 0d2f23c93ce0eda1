/*
 * Runs a repeating task that re-evaluates every tracked world and, when a world switches between
 * day and night, sends that state's configured message to its players.
 */
package me.raldetia.pvp.managers;

import me.raldetia.pvp.Main;
import me.raldetia.pvp.Utils;
import me.raldetia.pvp.world.Response;
import me.raldetia.pvp.world.State;
import me.raldetia.pvp.world.WorldState;

import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class TimingManager {
	
	private static BukkitTask task = null;
	
	public static void initialize() {
		// Cancels the previous task so that repeated reloads never leave two timers running.
		stop();
		// Starts after 100 ticks and repeats every 100 ticks, on the server thread.
		task = new BukkitRunnable() {
			public void run() {
				for (WorldState ws : Main.states.values()) {
					Response r = ws.loadState();
					// loadState returns null when the time is outside both configured ranges
					if (r != null && r.isChanged()) {
						if (r.getNew() == State.DAY) {
							Utils.sendAll("day.message", ws.getWorld());
						} else {
							Utils.sendAll("night.message", ws.getWorld());
						}
					}
				}
			}
		}.runTaskTimer(Main.getInstance(), 100, 100);
	}
	
	private static void stop() {
		if (task != null) {
			task.cancel();
			task = null;
		}
	}
}
