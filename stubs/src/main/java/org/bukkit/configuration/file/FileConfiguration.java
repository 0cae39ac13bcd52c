// Stand-in for Bukkit's FileConfiguration: a config file's top-level keys over the plug-in's defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();
	private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
	private boolean copyDefaults;

	public FileConfiguration(File file, URL defaultsResource) {
		try {
			read(defaultsResource, defaults);
			read(file.exists() ? file.toURI().toURL() : null, values);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static void read(URL url, Map<String, Object> into) throws IOException {
		if (url != null) {
			try (InputStream stream = url.openStream()) {
				Map<String, Object> map = new Yaml().load(stream);
				if (map != null) {
					into.putAll(map);
				}
			}
		}
	}

	/**
	 * Returns the configuration itself, not a separate options object as in Bukkit.
	 */
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean value) { copyDefaults = value; }

	/**
	 * Keys are looked up whole; Bukkit splits paths at dots into sections.
	 */
	private Object get(String path) { return values.getOrDefault(path, defaults.get(path)); }

	public int getInt(String path) { return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0; }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	public String getString(String path) { return get(path) == null ? null : get(path).toString(); }
	public double getDouble(String path, double def) { return get(path) instanceof Number ? ((Number) get(path)).doubleValue() : def; }

	/** Writes the values, and the defaults beneath them when copyDefaults is on. */
	public void save(File file) {
		Map<String, Object> all = new LinkedHashMap<String, Object>();
		if (copyDefaults) {
			all.putAll(defaults);
		}
		all.putAll(values);
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (FileWriter out = new FileWriter(file)) {
			new Yaml(options).dump(all, out);
		} catch (IOException e) {
			// Bukkit's save declares the checked IOException instead.
			throw new UncheckedIOException(e);
		}
	}
}
