/*
 * Tracks one world's day/night state by testing its time against the configured ranges, recording
 * the result in the cache file and reporting the transition.
 */
package me.raldetia.pvp.world;

import me.raldetia.pvp.Main;
import me.raldetia.pvp.managers.ConfigManager;

import org.bukkit.World;

public class WorldState {
	
	private World w;
	private State s = null;
	
	public WorldState(World w) {
		this.w = w;
		loadState();
	}
	
	public Response loadState() {
		// Day is tested first, so a time inside both ranges counts as day.
		if (w.getTime() >= Main.DAY_FROM && w.getTime() <= Main.DAY_TO) {
			Response r = new Response(s, State.DAY);
			this.s = State.DAY;
			ConfigManager.cache().set(w.getName(), s.toBoolean());
			ConfigManager.saveCache();
			return r;
		}
		if (w.getTime() >= Main.NIGHT_FROM && w.getTime() <= Main.NIGHT_TO) {
			Response r = new Response(s, State.NIGHT);
			this.s = State.NIGHT;
			ConfigManager.cache().set(w.getName(), s.toBoolean());
			ConfigManager.saveCache();
			return r;
		}	
		// Outside both ranges the last known state is kept.
		return null;
	}
	
	public State getState() {
		return s;
	}
	
	public World getWorld() {
		return w;
	}

}
