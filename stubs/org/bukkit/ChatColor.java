// Stand-in for Bukkit's ChatColor: the '&' code translation the plug-in calls.
package org.bukkit;

public class ChatColor {

	public static String translateAlternateColorCodes(char c, String s) {
		char[] b = s.toCharArray();
		for (int i = 0; i < b.length - 1; i++) {
			if (b[i] == c && "0123456789abcdefklmnorx".indexOf(Character.toLowerCase(b[i + 1])) >= 0) {
				b[i] = '\u00a7';
				b[i + 1] = Character.toLowerCase(b[i + 1]);
			}
		}
		return new String(b);
	}
}
