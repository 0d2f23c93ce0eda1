// Stand-in for Bukkit's FileConfigurationOptions; it keeps no defaults.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {

	public boolean copyDefaults() {
		return false;
	}
}
