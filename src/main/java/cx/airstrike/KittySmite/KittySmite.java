/*
 * Punishes players who hurt ocelots or wolves. onEnable registers the class as its own listener
 * and saves default config values, which onKittyHurt reads on every damage event. An arrow's
 * player shooter counts as the attacker, permissions decide who is exempt, and lightning damage to
 * a protected animal is cancelled.
 */
package cx.airstrike.KittySmite;

import java.util.logging.Logger;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Tameable;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class KittySmite extends JavaPlugin implements Listener {
	   Logger log;
	 
	   @Override
	   public void onEnable(){
		  log = this.getLogger();
	      this.getServer().getPluginManager().registerEvents(this, this);
	      log.info("KittySmite activated!");
	
	      final FileConfiguration config = this.getConfig();
	      // Fills missing keys from the defaults, and saveConfig writes them to the config file.
	      config.options().copyDefaults(true);
	      saveConfig();
	      log.info("Punishment set to \"" + config.getString("punishment") + "\"");
	   }
	 
	   @Override
	   public void onDisable(){
	      log.info("KittySmite disabled.");
	   }
	   
	   @EventHandler
	   public void onKittyHurt(EntityDamageByEntityEvent event) {
		  Entity damager = event.getDamager();
		  Entity kitty   = event.getEntity();
		  // Unless the victim is an ocelot or wolf, start stays false and the check below fails
		  // before the empty perm key is read.
		  EntityType type = EntityType.OCELOT;
		  EntityType dtype = damager.getType();
		  Location local = damager.getLocation();
		  World w = damager.getWorld();
		  String punish = getConfig().getString("punishment");
		  String perm = "";
		  String permProtect = "";
		  String permOwner = "";
		  // Becomes true for tamed animals, or for all ocelots and wolves when protectWild is set.
		  Boolean start = false;
		  Boolean pro = getConfig().getBoolean("protectWild");
		  local.setY(local.getY()+1); // make the lightning hit the player's center
		  
		  // determine if we're protecting cats or dogs
		  if(event.getEntityType() == EntityType.OCELOT) {
			  perm = "protectKitty";
			  permProtect = "kitty.protect";
			  permOwner = "kitty.owner";
			  start = ((Tameable)kitty).isTamed() | pro;
		  } else if(event.getEntityType() == EntityType.WOLF) {
			  perm = "protectPuppy";
			  permProtect = "kitty.puppy.protect";
			  permOwner = "kitty.puppy.owner";
			  type = EntityType.WOLF;
			  start = ((Tameable)kitty).isTamed() | pro;
		  }
		  
		  if( start && getConfig().getBoolean(perm) && (kitty.getType() == type) ) {		  
			  // An arrow shot by a player makes the shooter the attacker and moves the strike
			  // point one block above the shooter.
			  if(dtype == EntityType.ARROW) {
				  if( ((Projectile)event.getDamager()).getShooter() instanceof Player ) {
					  damager = (Entity) ((Projectile)damager).getShooter();
					  local = damager.getLocation();
					  local.setY(local.getY()+1);
					  dtype = damager.getType();
				  }
				  
			  }
			  if(dtype == EntityType.PLAYER) {
				  // Players are exempt if they hold the protect permission, or if they own this
				  // animal and hold the owner permission.
				  if((!((Player)damager).hasPermission(permProtect)) && // Permission to hurt all kitties
				  (!(damager == ((Tameable)kitty).getOwner() & ((Player)damager).hasPermission(permOwner)))) //Permission to hurt her own kitties only
				  {
					  if(punish.equalsIgnoreCase("lightning"))
						  w.strikeLightning(local);
					  else if(punish.equalsIgnoreCase("fire"))
						  damager.setFireTicks((Integer) getConfig().get("fireTicks"));
				  }
			  }
			  // Cancels lightning damage to the protected animal, so strikes aimed at a nearby
			  // player spare it.
			  if(dtype == EntityType.LIGHTNING)
				   event.setCancelled(true); 
		  }
	   }
	}
