// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final Map<String, Plugin> plugins = new LinkedHashMap<String, Plugin>();
	private final Map<Listener, Plugin> listeners = new LinkedHashMap<Listener, Plugin>();

	public Plugin getPlugin(String name) { return plugins.get(name); }
	public void registerEvents(Listener listener, Plugin plugin) { listeners.put(listener, plugin); }

	public void enablePlugin(Plugin plugin) {
		plugins.put(plugin.getDescription().getName(), plugin);
		System.out.println("Enabling " + plugin.getDescription().getFullName());
		((JavaPlugin) plugin).setEnabled(true);
	}

	/**
	 * Its listeners, tasks and services stay; Bukkit removes them on disable.
	 */
	public void disablePlugin(Plugin plugin) {
		if (plugin.isEnabled()) {
			System.out.println("Disabling " + plugin.getDescription().getFullName());
			((JavaPlugin) plugin).setEnabled(false);
		}
	}

	public void disablePlugins() {
		for (Plugin plugin : plugins.values()) {
			disablePlugin(plugin);
		}
	}

	/** Hands the event to each EventHandler method of an enabled plug-in's listener that takes its type. */
	public void callEvent(Event event) throws Exception {
		for (Map.Entry<Listener, Plugin> listener : listeners.entrySet()) {
			for (Method method : listener.getKey().getClass().getMethods()) {
				if (listener.getValue().isEnabled() && method.isAnnotationPresent(EventHandler.class)
						&& method.getParameterTypes()[0].isInstance(event)) {
					// A throwing handler stops the loop and reaches the caller; Bukkit logs it and
					// goes on.
					method.invoke(listener.getKey(), event);
				}
			}
		}
	}
}
