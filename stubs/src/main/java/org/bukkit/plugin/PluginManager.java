// Stand-in for Bukkit's PluginManager: enabled plug-ins, and their EventHandler methods that take each event.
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
	private final Map<Plugin, Map<Method, Listener>> handlers = new LinkedHashMap<Plugin, Map<Method, Listener>>();

	public Plugin getPlugin(String name) { return plugins.get(name); }

	public void enablePlugin(Plugin plugin) {
		plugins.put(plugin.getDescription().getName(), plugin);
		System.out.println("Enabling " + plugin.getDescription().getFullName());
		((JavaPlugin) plugin).setEnabled(true);
	}

	public void disablePlugin(Plugin plugin) {
		if (plugin.isEnabled()) {
			System.out.println("Disabling " + plugin.getDescription().getFullName());
			((JavaPlugin) plugin).setEnabled(false);
			handlers.remove(plugin);
		}
	}

	public void disablePlugins() {
		for (Plugin plugin : plugins.values()) {
			disablePlugin(plugin);
		}
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		if (!handlers.containsKey(plugin)) {
			handlers.put(plugin, new LinkedHashMap<Method, Listener>());
		}
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.get(plugin).put(method, listener);
			}
		}
	}

	public void callEvent(Event event) throws Exception {
		for (Map<Method, Listener> registered : handlers.values()) {
			for (Map.Entry<Method, Listener> handler : registered.entrySet()) {
				if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
					handler.getKey().invoke(handler.getValue(), event);
				}
			}
		}
	}
}
