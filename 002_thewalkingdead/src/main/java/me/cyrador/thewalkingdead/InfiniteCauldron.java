/*
 * Restores a right-clicked cauldron's level: the value read as the event arrives is written back
 * by a task one tick later, once the click has taken effect.
 */
package me.cyrador.thewalkingdead;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Keeps cauldrons full: a right-clicked cauldron gets its level back one tick later.
 */
public class InfiniteCauldron implements Listener {
	private final Main plugin;

	public InfiniteCauldron(Main plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onCauldronClick(PlayerInteractEvent e) {
		final Block block = e.getClickedBlock();
		// The action test comes first, so a click on no block never reaches getType on null.
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK && block.getType() == Material.CAULDRON) {
			final byte level = block.getData();
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
				public void run() {
					block.setData(level);
				}
			}, 1L);
		}
	}
}
