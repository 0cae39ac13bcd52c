// Stand-in for Bukkit's ConsoleCommandSender.
package org.bukkit.command;

import org.bukkit.ChatColor;

public class ConsoleCommandSender implements CommandSender {
	public void sendMessage(String message) { System.out.println(ChatColor.stripColor(message)); }
}
