/*
 * Sends config-defined messages: a config key resolves to one or more lines, and each line is
 * colour-translated and sent to one player or to every player in a world.
 */
package me.raldetia.pvp;

import java.util.ArrayList;
import java.util.List;

import me.raldetia.pvp.managers.ConfigManager;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class Utils {
	
	public static String toColor(String str) {
		return ChatColor.translateAlternateColorCodes('&', str);
	}
	
	public static void sendAll(String s, World w) {
		for (Player p : w.getPlayers()) {
			send(p, s);
		}
	}
	
	public static void send(Player p, String s) {
		for (String line : getList(s)) {
			p.sendMessage(toColor(line));
		}
	}
	
	/**
	 * An absent key yields an empty list, so nothing is sent; a plain string becomes a one-line
	 * list.
	 */
	public static List<String> getList(String s) {
		List<String> list = new ArrayList<String>();
		if (ConfigManager.config().isSet(s)) {
			if (ConfigManager.config().isList(s)) {
				list.addAll(ConfigManager.config().getStringList(s));
			} else {
				list.add(ConfigManager.config().getString(s));
			}
		}
		return list;
	}
}
