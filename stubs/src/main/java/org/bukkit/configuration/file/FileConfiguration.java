/* Stand-in for Bukkit's FileConfiguration: a YAML document read with SnakeYAML, its keys reached by dotted paths. */
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Object root;

	public FileConfiguration(InputStream stream) {
		root = new Yaml().load(stream);
	}

	public Object get(String path) {
		Object value = root;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public int getInt(String path) {
		return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0;
	}

	public double getDouble(String path) {
		return get(path) instanceof Number ? ((Number) get(path)).doubleValue() : 0;
	}

	public String getString(String path) {
		return get(path) == null ? null : get(path).toString();
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		// Adds nulls and nested values too; Bukkit keeps only strings and primitive wrappers.
		if (get(path) instanceof List)
			for (Object o : (List<?>) get(path))
				list.add(String.valueOf(o));
		return list;
	}
}
