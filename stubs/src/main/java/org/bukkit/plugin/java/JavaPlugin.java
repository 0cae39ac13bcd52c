// Stand-in for Bukkit's JavaPlugin, loaded through a class loader of its own.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
	private PluginDescriptionFile description;
	private File configFile;
	private URLClassLoader loader;
	private FileConfiguration config;
	private boolean enabled;

	public static JavaPlugin load(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, JavaPlugin.class.getClassLoader());
		PluginDescriptionFile description;
		try (InputStream stream = loader.findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(stream);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).newInstance();
		plugin.description = description;
		plugin.configFile = new File(file.getAbsoluteFile().getParentFile(), description.getName() + "/config.yml");
		plugin.loader = loader;
		return plugin;
	}

	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
	public Server getServer() { return Bukkit.getServer(); }
	public PluginDescriptionFile getDescription() { return description; }
	public boolean isEnabled() { return enabled; }

	/**
	 * Calls onEnable or onDisable even when unchanged; Bukkit acts only on a change.
	 */
	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
		if (enabled) {
			onEnable();
		} else {
			onDisable();
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() { config = new FileConfiguration(configFile, loader.findResource("config.yml")); }
	/**
	 * A write failure throws here; Bukkit's saveConfig logs it instead.
	 */
	public void saveConfig() { getConfig().save(configFile); }
}
