// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends LivingEntity implements CommandSender {
	private final Collection<String> permissions;
	private int level;

	public Player(String name, World world, Collection<String> permissions) {
		super(name, world);
		this.permissions = permissions;
	}

	public void sendMessage(String message) { System.out.println("[" + getName() + "] " + ChatColor.stripColor(message)); }
	/**
	 * Only join-time names count; Bukkit also weighs ops and defaults.
	 */
	public boolean hasPermission(String name) { return permissions.contains(name); }
	public int getLevel() { return level; }
	public void setLevel(int level) { this.level = level; }
}
