// Stand-in for Bukkit's Entity.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	private final String name;
	private final World world;
	private String customName;

	public Entity(String name, World world) {
		this.name = name;
		this.world = world;
	}

	public String getName() { return name; }
	public World getWorld() { return world; }
	/**
	 * Only the world; Bukkit's locations also hold coordinates.
	 */
	public Location getLocation() { return new Location(world); }
	public String getCustomName() { return customName; }
	public void setCustomName(String name) { customName = name; }
}
