// Stand-in for Bukkit's PotionEffectType.
package org.bukkit.potion;

public enum PotionEffectType {
	SLOW, POISON, CONFUSION, BLINDNESS, SATURATION, HARM, WEAKNESS, INCREASE_DAMAGE
}
