/*
 * Cancels every door-breaking event this listener receives, so no mob can break doors down.
 */
package me.cyrador.thewalkingdead;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityBreakDoorEvent;

public class CustomZombie implements Listener  {
	public CustomZombie(Main plugin) {
	}

	@EventHandler
	public void ondoor(EntityBreakDoorEvent e) {
		e.setCancelled(true);
	}
}
