// Stand-in for Bukkit's YamlConfiguration: a missing file loads empty.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File f) {
		YamlConfiguration c = new YamlConfiguration();
		if (f.exists()) {
			// Malformed YAML throws here, while Bukkit logs it and returns an empty config.
			try (Reader r = new InputStreamReader(new FileInputStream(f), "UTF-8")) {
				Map<Object, Object> m = new Yaml().load(r);
				if (m != null) {
					c.root = m;
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return c;
	}
}
