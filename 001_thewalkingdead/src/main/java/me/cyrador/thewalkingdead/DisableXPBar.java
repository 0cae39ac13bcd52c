/*
 * Starts a repeating task that keeps forcing each online player's level to a large negative value.
 */
package me.cyrador.thewalkingdead;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class DisableXPBar extends JavaPlugin {
	   int secs = 0;
	   
	   public void onEnable() {
	        start();
	        
	        
	    }
	   public void start() {
	       
	        secs = getConfig().getInt("no.int.here");
	        
	        // Delay and period are both 10 ticks, so levels are rewritten about twice a second on
	        // a 20-tick server, undoing experience gained in between.
	        Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
	            
	            public void run() {
	                for (Player p : Bukkit.getOnlinePlayers()) {
	                        p.setLevel(-999999);
	                    
	                    
	                }
	            }
	        }, 10L, 10L);
	   }
}
