// Stand-in for the Vault plug-in: registers an Economy that keeps balances in memory and prints each deposit.
package net.milkbowl.vault;

import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Vault extends JavaPlugin {
	@Override
	public void onEnable() {
		getServer().getServicesManager().register(Economy.class, new Economy() {
			private final Map<String, Double> balances = new HashMap<String, Double>();

			public void depositPlayer(Player player, double amount) {
				balances.put(player.getName(), amount + balances.getOrDefault(player.getName(), 0.0));
				System.out.println("Vault: " + player.getName() + " got " + amount + ", balance " + balances.get(player.getName()));
			}
		});
	}
}
