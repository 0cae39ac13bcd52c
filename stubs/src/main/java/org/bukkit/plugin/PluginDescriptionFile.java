// Stand-in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> map;

	public PluginDescriptionFile(InputStream stream) { map = new Yaml().load(stream); }

	/**
	 * Missing keys give the string null; Bukkit refuses such a file.
	 */
	public String getName() { return String.valueOf(map.get("name")); }
	public String getVersion() { return String.valueOf(map.get("version")); }
	public String getMain() { return String.valueOf(map.get("main")); }
	public String getFullName() { return getName() + " v" + getVersion(); }

	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands() { return (Map<String, Map<String, Object>>) map.getOrDefault("commands", Collections.emptyMap()); }
}
