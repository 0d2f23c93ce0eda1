/*
 * Runs the plugin command: a single argument "reload", in any case, reloads the plugin and
 * confirms to the sender, while any other arguments return false so the server prints the usage.
 */
package me.raldetia.pvp.commands;

import me.raldetia.pvp.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class TimePVP implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
			Main.getInstance().reload();
			sender.sendMessage("TimePVP перезагружен");
			return true;
		}
		return false;
	}
}
