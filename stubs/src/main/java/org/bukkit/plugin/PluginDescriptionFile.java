/* Stand-in for Bukkit's PluginDescriptionFile: the fields of plugin.yml. */
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public final class PluginDescriptionFile {
	private final Map<String, Object> map;

	/**
	 * No field is checked here, so a missing name, main or version gives null from its getter,
	 * whereas Bukkit's constructor throws InvalidDescriptionException.
	 */
	public PluginDescriptionFile(InputStream stream) {
		map = new Yaml().load(stream);
	}

	private String string(String key) {
		return map.get(key) == null ? null : String.valueOf(map.get(key));
	}

	private List<String> list(String key) {
		List<String> list = new ArrayList<>();
		if (map.get(key) instanceof List)
			for (Object o : (List<?>) map.get(key))
				list.add(String.valueOf(o));
		else if (map.get(key) != null)
			list.add(string(key));
		return list;
	}

	public String getName() {
		return string("name");
	}

	public String getMain() {
		return string("main");
	}

	public String getVersion() {
		return string("version");
	}

	public String getDescription() {
		return string("description");
	}

	public String getWebsite() {
		return string("website");
	}

	public List<String> getAuthors() {
		List<String> authors = list("author");
		authors.addAll(list("authors"));
		return authors;
	}

	public List<String> getDepend() {
		return list("depend");
	}

	public List<String> getSoftDepend() {
		return list("softdepend");
	}

	public List<String> getLoadBefore() {
		return list("loadbefore");
	}

	public PluginLoadOrder getLoad() {
		return map.get("load") == null ? PluginLoadOrder.POSTWORLD : PluginLoadOrder.valueOf(string("load"));
	}

	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands() {
		return map.get("commands") == null ? Collections.emptyMap() : (Map<String, Map<String, Object>>) map.get("commands");
	}
}
