/*
 * Adds zombie rules and money rewards to the server, with most values read from config.yml when
 * each event fires, so a reload takes effect without a restart. onEnable fills in missing config
 * keys, registers this class and two other listeners, then requires a Vault economy and disables
 * the plugin without one. Kills pay the killer through the shared econ field. Spawning zombies get
 * configured health and name, combusting zombies are spared, and deaths drop no experience. Zombie
 * attacks deal fixed damage and give players potion effects, and commands reload the config or
 * print version and help text.
 */
package me.cyrador.thewalkingdead;

import java.util.Random;
import java.util.logging.Logger;

import net.milkbowl.vault.economy.Economy;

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
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin implements Listener {
	public static Plugin plugin;
	/**
	 * Uses the shared "Minecraft" logger rather than getLogger(), so the Vault failure message
	 * adds the plugin name itself through %s.
	 */
	private static final Logger log = Logger.getLogger("Minecraft");
	/**
	 * Set only by setupEconomy; the reward handlers use it without a null check, because onEnable
	 * disables the plugin whenever it stays null.
	 */
	public static Economy econ = null;
	

	

	@Override
	public void onEnable() {
		// Copies keys from the bundled default config into the loaded one, so the saved file gains
		// any keys it lacks while keeping existing values.
		getConfig().options().copyDefaults(true);
		saveConfig();
		getServer().getPluginManager().registerEvents(new InfiniteCauldron(this), this);
		getServer().getPluginManager().registerEvents(new CustomZombie(this), this);
		getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "TheWalkingDead is now enabled - Version Using: " + getDescription().getVersion());
		//disable the plugin when no economy is available
		 if (!setupEconomy()) {
		        log.severe(String.format("[%s] - Disabled due to no Vault dependency found!", getDescription().getName()));
		        getServer().getPluginManager().disablePlugin(this);
		        return;
		    }
	}
    /**
     * Returns true only when the Vault plugin is loaded and a registered Economy provider is
     * non-null, storing that provider in econ.
     */
    private boolean setupEconomy()
    {
        if (getServer().getPluginManager().getPlugin("Vault") == null) {
            return false;
        }
        // Null means no plugin has registered an Economy service, which can happen even with Vault
        // installed.
        RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
        if (rsp == null) {
            return false;
        }
        econ = rsp.getProvider();
        if(econ != null)
        	return true;
        else
        	return false;
    }
    //reward zombies killed
    @EventHandler
    public void onEntityDeath(EntityDeathEvent e){
       // getBoolean returns false for a missing key, so no reward is paid unless the flag is set.
       if(getConfig().getBoolean("Zombies-MoneyReward")){
        // getKiller is null when no player caused the death, and instanceof is false for null, so
        // only player-killed zombies pay; the amount falls back to 10 when unset.
        if((e.getEntity().getKiller() instanceof Player) && (e.getEntity() instanceof Zombie)){
            Player p = e.getEntity().getKiller();
            econ.depositPlayer(p, getConfig().getDouble("Zombies-SetMoneyReward", 10));
            
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Zombies-RewardMessage")));
        }
       }
    }
    //reward player killed
    @EventHandler
    public void onPlayerDeathEvent(PlayerDeathEvent event) {
        if(getConfig().getBoolean("Players-MoneyReward")){
            Player player = event.getEntity();
            
            Player killer = player.getKiller();
            // Same null rule as the zombie reward: deaths without a player killer pay nothing, and
            // the amount falls back to 100.
            if(killer instanceof Player){
                econ.depositPlayer(killer, getConfig().getDouble("Players-SetMoneyReward", 100));
                
                killer.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Players-RewardMessage")));
            }
        }
    }
	//Special zombie health and name
	@EventHandler
	public void onZombieSpawn(CreatureSpawnEvent e) {
		Entity zombie = e.getEntity();
		// Read on every spawn so a reload takes effect; max health is set first, as Bukkit rejects a
		// health value above it.
		int hp = getConfig().getInt("Zombies-SetHealth");
		// Every creature spawn reaches this handler and the spawn reason is not checked, so
		// zombies from spawners or eggs change too. With Zombies-SetHealth 40, a zombie spawns
		// with 40 max and current health, that is 20 hearts.
		if (zombie instanceof Zombie) {
			((Zombie) zombie).setMaxHealth(hp);
			((Zombie) zombie).setHealth(hp);
			zombie.setCustomName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Zombies-SetName")));
		}
		}
	
	//keep zombies from burning
	@EventHandler
    public void entityCombust(EntityCombustEvent e) {
        Entity entity = e.getEntity();

        if (entity instanceof LivingEntity) {
            LivingEntity le = (LivingEntity) entity;

            if (le instanceof Zombie) {
                Zombie zombie = (Zombie) le;
                // World time runs from 0 to 23999, so this check passes at any hour and every
                // combusting zombie is spared.
                if (zombie.getWorld().getTime() >= 0 && zombie.getWorld().getTime() <= 24000) {
                    e.setCancelled(true);
                }
            }
        }
    }
	//disable xp
	 @EventHandler
	    public void onentitydie(EntityDeathEvent e) {
	        // Experience is zeroed for every death this handler receives, not just zombie deaths.
	        e.setDroppedExp(0);
	        if(e.getEntity() instanceof Zombie){
	        // Normal zombie loot is cleared first, so the only possible drop is the single rotten
	        // flesh below.
	        e.getDrops().clear();
	        Random random = new Random();
	         for(int counter=1; counter<=1; counter++) {
	            // num is 3 one time in four, giving a 25% chance of one rotten flesh per zombie
	            // death.
	            int num = 1+random.nextInt(4);    //this will generate a random number between 1 to 4
	             
	            if(num==3) {
	            e.getEntity().getLocation().getWorld().dropItemNaturally(e.getEntity().getLocation(), new ItemStack(Material.ROTTEN_FLESH, 1));
	    		}
	   }   
	}
	   // The flesh went straight into the world rather than into getDrops, so clearing the list
	   // again does not remove it.
	   if(e.getEntity() instanceof Zombie){
		    e.getDrops().clear();
	    }
	 }
	//damage strength
	   @EventHandler
	    public void ZombieStrength(EntityDamageByEntityEvent e) {
			int strength = getConfig().getInt("Zombies-SetStrength");
	        if (e.getDamager() instanceof Zombie) {
	            // Replaces the hit's whole damage against any entity. With Zombies-SetStrength 6,
	            // every zombie hit deals 6 damage, that is 3 hearts, whatever the zombie holds.
	            e.setDamage(strength);
	        }
	    }
	    //zombie hitting player effects
	   @EventHandler
		public void onZombieHitPlayer(EntityDamageByEntityEvent e) {
			// Durations are in ticks, so PoisonEffect 100 poisons for 5 seconds; amplifier 1 means
			// level II, and nausea uses 5.
			int poison = getConfig().getInt("PoisonEffect");
			int nausea = getConfig().getInt("NauseaEffect");
			int blindness = getConfig().getInt("BlindnessEffect");
			int saturation = getConfig().getInt("SaturationEffect");
			int harm = getConfig().getInt("HarmEffect");
			int slowness = getConfig().getInt("SlownessEffect");
			int weakness = getConfig().getInt("WeaknessEffect");
			int increasedamage = getConfig().getInt("IncreaseDamageEffect");
			
			if (e.getDamager() instanceof Zombie) {
				// The LivingEntity casts below rely on this check, since Player extends
				// LivingEntity.
				if (e.getEntity() instanceof Player) {
					((LivingEntity) e.getEntity())
							.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, slowness, 1));
					((LivingEntity) e.getEntity())
					.addPotionEffect(new PotionEffect(PotionEffectType.POISON, poison, 1));
					((LivingEntity) e.getEntity())
					.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, nausea, 5));
					((LivingEntity) e.getEntity())
					.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, blindness, 1));
					((LivingEntity) e.getEntity())
					.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, saturation, 1));
					((LivingEntity) e.getEntity())
					.addPotionEffect(new PotionEffect(PotionEffectType.HARM, harm, 1));
					
					((LivingEntity) e.getEntity())
					.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, weakness, 1));
					((LivingEntity) e.getEntity())
					.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, increasedamage, 1));
				}
	
			}
		}
	   //command for this plugin
	   public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
			// Only Player and console senders get a reply.
			if (cmd.getName().equalsIgnoreCase("twd-reload") || cmd.getName().equalsIgnoreCase("thewalkingdead-reload")) {
				if (sender instanceof Player) {
				      Player player = (Player) sender;
				      if(player.hasPermission("thewalkingdead.reload")) {
				        player.sendMessage(ChatColor.GREEN + "TheWalkingDead config was successful reloaded!");
				      // Each handler calls getConfig() on its next event, so the reloaded values
				      // apply at once.
				      reloadConfig();
				      }else{
				        player.sendMessage(ChatColor.RED + "You don't have the permission to do that");
				      }
				    }else if(sender instanceof ConsoleCommandSender){
				      ConsoleCommandSender console = (ConsoleCommandSender) sender;
				      reloadConfig();
				      console.sendMessage(ChatColor.GREEN + "TheWalkingDead config was successful reloaded!");
				    }
			}else if(cmd.getName().equalsIgnoreCase("twd-version") || cmd.getName().equalsIgnoreCase("thewalkingdead-version")){
				if (sender instanceof Player) {
				      Player player = (Player) sender;
				      if(player.hasPermission("thewalkingdead.version")) {
				     player.sendMessage(ChatColor.GREEN + "Current Version Using: " + this.getDescription().getVersion());
				      }else{
				        player.sendMessage(ChatColor.RED + "You don't have the permission to do that");
				      }
				    }else if(sender instanceof ConsoleCommandSender){
				      ConsoleCommandSender console = (ConsoleCommandSender) sender;
				      console.sendMessage(ChatColor.GREEN + "Current Version Using: " +  this.getDescription().getVersion());
				    }
			} else if(cmd.getName().equalsIgnoreCase("twd") || cmd.getName().equalsIgnoreCase("thewalkingdead")){
				if (sender instanceof Player) {
				      Player player = (Player) sender;
				      if(player.hasPermission("thewalkingdead.use")) {
				      player.sendMessage(ChatColor.RED + "   ------[" + ChatColor.WHITE + " The Walking Dead " + ChatColor.RED + "]------");
				      player.sendMessage(ChatColor.RED + "   Author:" + ChatColor.GRAY + " ExampleDev ");
				      player.sendMessage(ChatColor.RED + "   Version:" + ChatColor.GRAY + " " + this.getDescription().getVersion());
				      player.sendMessage(ChatColor.RED + "   Aliases:" + ChatColor.GRAY + " /twd, /thewalkingdead ");
				      player.sendMessage(ChatColor.RED + "   Commands:");
				      player.sendMessage(ChatColor.RED + "   - " + ChatColor.GRAY + "/twd-reload - Reloads The Config.");
				      player.sendMessage(ChatColor.RED + "   - " + ChatColor.GRAY + "/twd-version - Current Version Using.");
				   	   }else{
				        player.sendMessage(ChatColor.RED + "You don't have the permission to do that");
				   }
				 }else if(sender instanceof ConsoleCommandSender){
					 ConsoleCommandSender console = (ConsoleCommandSender) sender;
					 console.sendMessage(ChatColor.RED + "   ------[" + ChatColor.WHITE + " The Walking Dead " + ChatColor.RED + "]------");
					 console.sendMessage(ChatColor.RED + "   Author:" + ChatColor.GRAY + " ExampleDev ");
					 console.sendMessage(ChatColor.RED + "   Version:" + ChatColor.GRAY + " " + this.getDescription().getVersion());
					 console.sendMessage(ChatColor.RED + "   Aliases:" + ChatColor.GRAY + " /twd, /thewalkingdead ");
					 console.sendMessage(ChatColor.RED + "   Commands:");
					 console.sendMessage(ChatColor.RED +"   - " + ChatColor.GRAY + "/twd-reload - Reloads The Config.");
					 console.sendMessage(ChatColor.RED + "   - " + ChatColor.GRAY + "/twd-version - Current Version Using.");
				    }
			}
			// Returning true stops Bukkit from printing the command's usage text, even when the
			// sender got no reply.
			return true;
		}

	@Override
	public void onDisable() {
		// Reloading before saving rewrites the file from its own contents, so changes made only in
		// memory are not kept.
		reloadConfig();
		saveConfig();
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "TheWalkingDead is now disabled - Version Using: " + getDescription().getVersion());
	}

}
