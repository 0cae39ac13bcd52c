// Stand-in for Bukkit's static entry point to the running server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	/**
	 * Replaced on each Server.main run; Bukkit forbids redefining it.
	 */
	static Server server;

	public static Server getServer() { return server; }
	public static BukkitScheduler getScheduler() { return server.scheduler; }
	public static Collection<Player> getOnlinePlayers() { return server.players.values(); }
	public static ConsoleCommandSender getConsoleSender() { return server.console; }
}
