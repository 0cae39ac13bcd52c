/*
 * Bukkit plugin that turns zombies into named, tougher walkers. On enable it writes the default
 * config and registers both itself and an InfiniteCauldron listener. After that, its event
 * handlers read config values on every event to set zombie spawn health, fixed hit damage and the
 * potion effects a zombie hit puts on a player. Zombies are kept from burning, and their drops and
 * all experience are removed, with rotten flesh dropped by chance instead. The twd-reload command
 * rereads the config, so later events pick up the new values.
 */
package me.cyrador.thewalkingdead;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityCombustEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin implements Listener {

	public static Plugin plugin;
	
	

	@Override
	public void onEnable() {
		// Copies the defaults bundled in the jar into the config and writes it to disk, so keys
		// like zombieshealth exist before any handler reads them; getInt returns 0 for a missing
		// key.
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		Bukkit.getServer().getPluginManager().registerEvents(new InfiniteCauldron(this), this);
		Bukkit.getServer()
				.getPluginManager()
				.registerEvents(this, this);
		Bukkit.getConsoleSender().sendMessage(
				ChatColor.GREEN + "TheWalkingDead is now enabled - Version Using: "
						+ this.getDescription().getVersion());

	}

	@Override
	public void onDisable() {
		reloadConfig();
		saveConfig();
		Bukkit.getConsoleSender().sendMessage(
				ChatColor.GREEN + "TheWalkingDead is now disabled - Version Using: "
						+ this.getDescription().getVersion());
	}
	
	// Sets health and name of every zombie on spawn.
	@EventHandler
	public void onZombieSpawn(CreatureSpawnEvent e) {
	Entity zombie = e.getEntity();
	// Read on every creature spawn, though only zombies use it.
	int hp = getConfig().getInt("zombieshealth");
		if (zombie instanceof Zombie) {
			((Zombie) zombie).setMaxHealth(hp);
			((Zombie) zombie).setHealth(hp);
			zombie.setCustomName(ChatColor.YELLOW + "" + ChatColor.BOLD +"Walker");
		}
	}
	
	// Stops zombies from burning.
	@EventHandler
	public void entityCombust(EntityCombustEvent e){
		Entity entity = e.getEntity();
		if (entity instanceof LivingEntity) {
			LivingEntity le = (LivingEntity)entity;
			if (le instanceof Zombie) {
				Zombie zombie = (Zombie) le;
				// Cancels the burn whenever world time is between 0 and 24000 ticks inclusive,
				// which spans the whole day cycle, whatever caused the fire.
				if(zombie.getWorld().getTime() >= 0 && zombie.getWorld().getTime() <= 24000){
					e.setCancelled(true);
				}
			}
		}
	}
	
	@EventHandler
	public void onentitydie (EntityDeathEvent e){
		// Applies to every dying entity, not only zombies.
		e.setDroppedExp(0);
        if (e.getEntity() instanceof Zombie) {
              e.getDrops().clear();
                Random random = new Random();
               for( int counter = 1; counter <= 1; counter++ ){
					// The loop runs once; nextInt(4) yields 0 to 3, so num is 1 to 4, and num == 3
					// gives a one in four chance of a single rotten flesh.
					int num = 1 + random.nextInt(4);
        
                    if(num == 3) {
                     // Dropped straight into the world rather than added to the drops list, so the
                     // clearing of that list does not remove it.
                     e.getEntity().getLocation().getWorld().dropItemNaturally(e.getEntity().getLocation(), new ItemStack(Material.ROTTEN_FLESH, 1));
                    }
                }
            }
        if (e.getEntity() instanceof Zombie) {
				e.getDrops().clear();
		}
    }
	
	
	@EventHandler
	public void ZombieStrength (EntityDamageByEntityEvent e){
		// Replaces rather than adds to the damage of any zombie hit on any entity; a value of 4
		// makes every hit deal exactly 4.
		int strength = getConfig().getInt("zombiesstrength");
		if (e.getDamager() instanceof Zombie) {
			e.setDamage(strength);
		}
	}
	
	// All of the Zombies potion effects.
	@EventHandler
	public void onZombieHitPlayer(EntityDamageByEntityEvent e){
		// Durations are in ticks, so 100 lasts five seconds; amplifier 1 means level II, and
		// nausea's 5 means level VI.
		int poison = getConfig().getInt("poison");
		int nausea = getConfig().getInt("nausea");
		int blindness = getConfig().getInt("blindness");
		int saturation = getConfig().getInt("saturation");
		int harm = getConfig().getInt("harm");
		int slowness = getConfig().getInt("slowness");
		int weakness = getConfig().getInt("weakness");
		int increasedamage = getConfig().getInt("increasedamage");
		// Only players struck by a zombie receive these effects.
		if (e.getDamager() instanceof Zombie && e.getEntity() instanceof Player) {
			((LivingEntity) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.SLOW,slowness, 1));
			((LivingEntity) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.POISON,poison, 1));
			((LivingEntity) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, nausea, 5));
			((LivingEntity) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,blindness, 1));
			((LivingEntity) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.SATURATION,saturation, 1));
			((LivingEntity) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.HARM,harm, 1));
			((LivingEntity) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS,weakness, 1));
			((LivingEntity) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE,increasedamage, 1));
	
		}	
	}
	
	
	@Override
	
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
			if (cmd.getName().equalsIgnoreCase("twd-reload")){
				if(sender instanceof Player){
					Player player = (Player) sender;
					// Only players are checked for this permission; the console branch reloads
					// without any check.
					if(player.hasPermission("thewalkingdead.reload")){
						player.sendMessage(ChatColor.GREEN + "TheWalkingDead config was successful reloaded!");
						this.reloadConfig();
					}else{
						player.sendMessage("You don't have the permission to do that");
					}
					
				}else if(sender instanceof ConsoleCommandSender){
					ConsoleCommandSender console = (ConsoleCommandSender) sender;
					this.reloadConfig();
					console.sendMessage(ChatColor.GREEN + "TheWalkingDead config was successful reloaded!");	
				}
				
			}
				return true;
		

	}
	
}
