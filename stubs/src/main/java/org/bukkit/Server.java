// Stand-in for a Minecraft 1.8 server running Bukkit, played from console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityBreakDoorEvent;
import org.bukkit.event.entity.EntityCombustEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * A class with a console-driven main here, where Bukkit's Server is an interface implemented by
 * the server software.
 */
public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();
	final BukkitScheduler scheduler = new BukkitScheduler();
	final ConsoleCommandSender console = new ConsoleCommandSender();
	final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final Map<String, LivingEntity> entities = new HashMap<String, LivingEntity>();
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final World world = new World();
	/**
	 * One fixed cauldron at level 3 stands in for every clicked block.
	 */
	private final Block cauldron = new Block(Material.CAULDRON, (byte) 3);

	public PluginManager getPluginManager() { return pluginManager; }
	public ServicesManager getServicesManager() { return servicesManager; }

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		for (String arg : args) {
			server.enable(JavaPlugin.load(new File(arg)));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String[] words = line.trim().split("\\s+");
			try {
				if (!words[0].isEmpty()) {
					server.handle(words);
				}
			} catch (Exception e) {
				System.out.println("Error: " + (e instanceof InvocationTargetException ? e.getCause() : e));
			}
		}
		server.pluginManager.disablePlugins();
	}

	private void enable(Plugin plugin) {
		for (Map.Entry<String, Map<String, Object>> entry : plugin.getDescription().getCommands().entrySet()) {
			Command command = new Command(entry.getKey(), plugin);
			commands.put(entry.getKey(), command);
			// Only a list of aliases is read; Bukkit also accepts a single alias string.
			if (entry.getValue() != null && entry.getValue().get("aliases") instanceof List) {
				for (Object alias : (List<?>) entry.getValue().get("aliases")) {
					commands.put(alias.toString(), command);
				}
			}
		}
		pluginManager.enablePlugin(plugin);
	}

	private void handle(String[] w) throws Exception {
		if (w[0].equals("join")) {
			Player player = new Player(w[1], world, Arrays.asList(w).subList(2, w.length));
			players.put(w[1], player);
			entities.put(w[1], player);
			System.out.println(w[1] + " joined the game");
		} else if (w[0].equals("as")) {
			dispatchCommand(players.get(w[1]), Arrays.copyOfRange(w, 2, w.length));
		} else if (w[0].equals("spawn")) {
			// Any type but zombie becomes a plain LivingEntity.
			LivingEntity entity = w[1].equals("zombie") ? new Zombie(w[2], world) : new LivingEntity(w[2], world);
			entities.put(w[2], entity);
			pluginManager.callEvent(new CreatureSpawnEvent(entity));
			System.out.println(w[2] + ": health " + entity.getHealth() + ", name " + ChatColor.stripColor(entity.getCustomName()));
		} else if (w[0].equals("hit")) {
			EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(entities.get(w[1]), entities.get(w[2]), Double.parseDouble(w[3]));
			pluginManager.callEvent(event);
			System.out.println(w[2] + ": damage " + event.getDamage() + ", effects " + entities.get(w[2]).getActivePotionEffects());
		} else if (w[0].equals("kill")) {
			LivingEntity victim = entities.get(w[1]);
			victim.setKiller(w.length > 2 ? players.get(w[2]) : null);
			List<ItemStack> drops = new ArrayList<ItemStack>(Arrays.asList(new ItemStack(Material.ROTTEN_FLESH, 2)));
			// Every death starts with two rotten flesh and 5 experience, whatever died; Minecraft
			// works these out per entity.
			EntityDeathEvent event = victim instanceof Player ? new PlayerDeathEvent((Player) victim, drops, 5) : new EntityDeathEvent(victim, drops, 5);
			pluginManager.callEvent(event);
			System.out.println(w[1] + ": exp " + event.getDroppedExp() + ", drops " + drops + ", dropped " + world.dropped);
			world.dropped.clear();
		} else if (w[0].equals("burn") || w[0].equals("breakdoor")) {
			Event event = w[0].equals("burn") ? new EntityCombustEvent(entities.get(w[1])) : new EntityBreakDoorEvent(entities.get(w[1]));
			pluginManager.callEvent(event);
			System.out.println(w[1] + " " + w[0] + ": " + !event.isCancelled());
		} else if (w[0].equals("cauldron")) {
			PlayerInteractEvent event = new PlayerInteractEvent(Action.RIGHT_CLICK_BLOCK, cauldron);
			pluginManager.callEvent(event);
			if (!event.isCancelled() && cauldron.getData() > 0) {
				cauldron.setData((byte) (cauldron.getData() - 1));
			}
			System.out.println("cauldron level " + cauldron.getData());
		} else if (w[0].equals("tick")) {
			for (int i = 0; i < Integer.parseInt(w[1]); i++) {
				scheduler.tick();
			}
			System.out.println("cauldron level " + cauldron.getData());
			for (Player player : players.values()) {
				System.out.println(player.getName() + " level " + player.getLevel());
			}
		} else if (w[0].equals("time")) {
			// World time moves only by this command; ticks leave it unchanged, unlike a running
			// Minecraft server.
			world.time = Long.parseLong(w[1]);
		} else {
			dispatchCommand(console, w);
		}
	}

	/** Runs a plug-in command given by its name or an alias. */
	private void dispatchCommand(CommandSender sender, String[] w) {
		Command command = commands.get(w[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command: " + w[0]);
		} else {
			command.execute(sender, w[0], Arrays.copyOfRange(w, 1, w.length));
		}
	}
}
