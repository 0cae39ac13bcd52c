// Stand-in for Bukkit's CreatureSpawnEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

/**
 * Uncancellable, unlike Bukkit's.
 */
public class CreatureSpawnEvent extends EntityEvent {
	public CreatureSpawnEvent(LivingEntity entity) { super(entity); }
}
