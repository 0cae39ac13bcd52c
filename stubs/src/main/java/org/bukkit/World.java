// Stand-in for Bukkit's World.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public class World {
	final List<ItemStack> dropped = new ArrayList<ItemStack>();
	long time;

	public long getTime() { return time; }
	/**
	 * Just records it; Bukkit spawns an Item.
	 */
	public void dropItemNaturally(Location location, ItemStack item) { dropped.add(item); }
}
