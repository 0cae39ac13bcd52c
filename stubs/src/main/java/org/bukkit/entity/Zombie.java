// Stand-in for Bukkit's Zombie.
package org.bukkit.entity;

import org.bukkit.World;

public class Zombie extends LivingEntity {
	public Zombie(String name, World world) { super(name, world); }
}
