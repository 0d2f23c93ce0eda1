// Stand-in for Bukkit's FileConfiguration: dotted paths into nested maps, saved by snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Map<Object, Object> root = new LinkedHashMap<>();

	private Object get(String path) {
		Object o = root;
		for (String k : path.split("\\.")) {
			o = o instanceof Map ? ((Map<?, ?>) o).get(k) : null;
		}
		return o;
	}

	public boolean isSet(String path) {
		return get(path) != null;
	}

	public boolean isList(String path) {
		return get(path) instanceof List;
	}

	public String getString(String path) {
		Object o = get(path);
		return o == null ? null : o.toString();
	}

	public long getLong(String path) {
		Object o = get(path);
		return o instanceof Number ? ((Number) o).longValue() : 0;
	}

	public List<String> getStringList(String path) {
		List<String> l = new ArrayList<>();
		if (isList(path)) {
			for (Object o : (List<?>) get(path)) {
				// Every item is kept, with maps or nulls turned into text, whereas Bukkit keeps
				// only strings and primitive wrappers.
				l.add(String.valueOf(o));
			}
		}
		return l;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		Map<Object, Object> m = root;
		String[] k = path.split("\\.");
		for (int i = 0; i < k.length - 1; i++) {
			m = (Map<Object, Object>) m.computeIfAbsent(k[i], x -> new LinkedHashMap<>());
		}
		m.put(k[k.length - 1], value);
	}

	public void save(File f) throws IOException {
		DumperOptions o = new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		// Parent folders are not created here, whereas Bukkit creates them before writing.
		try (Writer w = new OutputStreamWriter(new FileOutputStream(f), "UTF-8")) {
			new Yaml(o).dump(root, w);
		}
	}

	public FileConfigurationOptions options() {
		return new FileConfigurationOptions();
	}
}
