// Stand-in for Bukkit's PluginCommand.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public class Command {
	private final String name;
	private final Plugin plugin;

	public Command(String name, Plugin plugin) {
		this.name = name;
		this.plugin = plugin;
	}

	public String getName() { return name; }

	/** Hands the command to its plug-in; when that returns false the sender gets the usage. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		if (!plugin.onCommand(sender, this, label, args)) {
			sender.sendMessage("/" + label);
		}
		return true;
	}
}
