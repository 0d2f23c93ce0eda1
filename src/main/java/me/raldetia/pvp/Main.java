/*
 * Plugin entry point: enabling records the instance, then reload reads the config, the four time
 * bounds and the per-world trackers, and restarts the timer. The bounds and the name-to-tracker
 * map are public statics that WorldState and TimingManager read directly.
 */
package me.raldetia.pvp;

import java.util.HashMap;

import me.raldetia.pvp.commands.TimePVP;
import me.raldetia.pvp.managers.ConfigManager;
import me.raldetia.pvp.managers.TimingManager;
import me.raldetia.pvp.world.WorldState;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.CommandExecutor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor {

	/**
	 * Keyed by world name and refilled by loadStates.
	 */
	public static HashMap<String, WorldState> states = new HashMap<String, WorldState>();
	
	public static Long DAY_FROM;
	public static Long DAY_TO;
	public static Long NIGHT_FROM;
	public static Long NIGHT_TO;
	
	private static Main instance;
	

	public void onEnable() {
		// Set before reload, because ConfigManager captures this instance when its class first
		// loads.
		instance = this;
		reload();
		getCommand("timepvp").setExecutor(new TimePVP());
		Bukkit.getPluginManager().registerEvents(new Events(), this);
	}

	public static Main getInstance() {
		return instance;
	}
	
	@SuppressWarnings("deprecation")
	public void reload() {
        // The cache and the bounds must exist before loadStates, since each new WorldState
        // evaluates and caches its state immediately.
        ConfigManager.initialize(); 
        DAY_FROM = ConfigManager.config().getLong("day.time.from");
        DAY_TO = ConfigManager.config().getLong("day.time.to");
        NIGHT_FROM = ConfigManager.config().getLong("night.time.from");
        NIGHT_TO = ConfigManager.config().getLong("night.time.to");
        loadStates();
        TimingManager.initialize();
	}

	public static void loadStates() {
		states.clear();
		if (ConfigManager.config().isSet("worlds")) {
			for (String s : ConfigManager.config().getStringList("worlds")) {
				World w = Bukkit.getWorld(s);
				// Listed names with no loaded world are skipped.
				if (w != null) {
					states.put(w.getName(), new WorldState(w));
				}
			}
		}
	}
}
