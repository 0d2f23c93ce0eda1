// Stand-in for Bukkit's PluginCommand: a command of plugin.yml with its usage.
package org.bukkit.command;

public class PluginCommand extends Command {
	public String usage;
	public CommandExecutor executor;

	public void setExecutor(CommandExecutor e) {
		executor = e;
	}
}
