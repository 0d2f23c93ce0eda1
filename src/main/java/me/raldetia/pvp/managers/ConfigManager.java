/*
 * Loads the plugin's YAML files into a name-keyed map of file and parsed contents: the names in
 * list plus cache.yml, which WorldState rewrites and saves. initialize must run before cache() or
 * save, which look names up in that map, while config() reads the plugin's own config directly.
 */
package me.raldetia.pvp.managers;

import java.io.File;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.raldetia.pvp.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigManager {
	
	/**
	 * Read once when the class loads, so Main.getInstance must already be set by then.
	 */
	private static Main main = Main.getInstance();
	private static ArrayList<String> list = new ArrayList<String>() {
		{
			add("config");
		}
	};
	private static HashMap<String, Map.Entry<File, FileConfiguration>> configs = new HashMap<String, Map.Entry<File, FileConfiguration>>();	 

	public static void initialize() {
		for (String s : list) {
			configs.put(s, load(s, true, true));
		}
		// A missing cache.yml loads as an empty configuration.
		configs.put("cache", new AbstractMap.SimpleEntry<File, FileConfiguration>(getFile("cache.yml"), YamlConfiguration.loadConfiguration(getFile("cache.yml"))));
	}
	
	public static FileConfiguration config() {
		return main.getConfig();
	}
	
	public static FileConfiguration cache() {
		return configs.get("cache").getValue();
	}
	
	public static void saveCache() {
		save("cache");
	}
	
	public static void save(String config) {
		// The map key gets ".yml" appended, so "cache" writes cache.yml.
		save(configs.get(config).getValue(), config+".yml");
	}
	
	public static void save(FileConfiguration config, String s) {
		try {
			config.save(getFile(s));
		} catch (IOException e) {e.printStackTrace();}
	}	
	
	private static File getFile(String s) {
		return new File(main.getDataFolder() + File.separator + s);
	}
	
	private static Map.Entry<File, FileConfiguration> load(String s, Boolean auto, Boolean response) {
		// With auto set, "config" becomes "config.yml"; names already containing ".yml" are left
		// as they are.
		if (auto && !s.contains(".yml")) {
			s=s+".yml";
		}
		File file = getFile(s);
		FileConfiguration config = null;
		if (s.equalsIgnoreCase("config.yml")) {
			if (!file.exists()) {
				main.getConfig().options().copyDefaults();
				main.saveDefaultConfig();
			}
			main.reloadConfig();
			config = main.getConfig();
		} else {
			if (!file.exists()) {
				try {
					// Copies the bundled resource of that name; if that fails, the map entry is
					// null.
					main.saveResource(s, false);
				} catch (Exception e) {
					main.getLogger().severe("~Не удалось сохранить ресурс '"+s+"'~");
					e.printStackTrace();
					return null;
				}
			}
			if (response) config = YamlConfiguration.loadConfiguration(file);
		}
		return new AbstractMap.SimpleEntry<File, FileConfiguration>(file, config);
	}
}
