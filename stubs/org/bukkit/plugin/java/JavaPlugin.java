// Stand-in for Bukkit's JavaPlugin: data folder, config.yml, resources, commands.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin, CommandExecutor {
	public File folder;
	private FileConfiguration config;

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}

	public PluginCommand getCommand(String name) {
		return Bukkit.commands.get(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		// Reads the file only, whereas Bukkit also sets the jar's config.yml as defaults.
		config = YamlConfiguration.loadConfiguration(new File(folder, "config.yml"));
	}

	public void saveDefaultConfig() {
		saveResource("config.yml", false);
	}

	public void saveResource(String name, boolean replace) {
		File f = new File(folder, name);
		if (replace || !f.exists()) {
			try (InputStream in = getClass().getResourceAsStream("/" + name)) {
				f.getParentFile().mkdirs();
				Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
			} catch (Exception e) {
				throw new IllegalArgumentException("No resource " + name, e);
			}
		}
	}

	public File getDataFolder() {
		return folder;
	}

	public Logger getLogger() {
		// Bukkit instead returns a PluginLogger that prefixes the plugin name.
		return Logger.getLogger(getClass().getName());
	}
}
