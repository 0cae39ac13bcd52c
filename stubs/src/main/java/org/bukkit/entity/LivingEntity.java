// Stand-in for Bukkit's LivingEntity.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.World;
import org.bukkit.potion.PotionEffect;

public class LivingEntity extends Entity {
	private final List<PotionEffect> effects = new ArrayList<PotionEffect>();
	private double health = 20;
	private double maxHealth = 20;
	private Player killer;

	public LivingEntity(String name, World world) { super(name, world); }

	public double getHealth() { return health; }

	public void setHealth(double health) {
		if (health < 0 || health > maxHealth) {
			throw new IllegalArgumentException("Health not 0 to " + maxHealth + ": " + health);
		}
		this.health = health;
	}

	public void setMaxHealth(double maxHealth) {
		this.maxHealth = maxHealth;
		health = Math.min(health, maxHealth);
	}

	public Player getKiller() { return killer; }
	public void setKiller(Player killer) { this.killer = killer; }
	/**
	 * Adds repeats too; Bukkit refuses an already active type.
	 */
	public boolean addPotionEffect(PotionEffect effect) { return effects.add(effect); }
	/**
	 * The live list; Bukkit returns a copy.
	 */
	public List<PotionEffect> getActivePotionEffects() { return effects; }
}
