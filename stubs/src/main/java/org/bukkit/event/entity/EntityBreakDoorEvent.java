// Stand-in for Bukkit's EntityBreakDoorEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

public class EntityBreakDoorEvent extends EntityEvent {
	/**
	 * Bukkit's constructor also takes the door block; this one doesn't.
	 */
	public EntityBreakDoorEvent(LivingEntity entity) { super(entity); }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
