// Stand-in for Bukkit's EntityDamageByEntityEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * Not cancellable, unlike Bukkit's damage events.
 */
public class EntityDamageByEntityEvent extends EntityEvent {
	private final Entity damager;
	private double damage;

	public EntityDamageByEntityEvent(Entity damager, Entity damagee, double damage) {
		super(damagee);
		this.damager = damager;
		this.damage = damage;
	}

	public Entity getDamager() { return damager; }
	public double getDamage() { return damage; }
	public void setDamage(double damage) { this.damage = damage; }
}
