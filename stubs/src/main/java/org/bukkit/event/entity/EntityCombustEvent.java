// Stand-in for Bukkit's EntityCombustEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityCombustEvent extends EntityEvent {
	/**
	 * Bukkit's constructor also takes a burn duration; this one doesn't.
	 */
	public EntityCombustEvent(Entity entity) { super(entity); }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
