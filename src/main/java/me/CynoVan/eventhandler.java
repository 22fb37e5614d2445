/*
 * Cancels block breaks, and block placements when the config allows it, when the player is
 * standing in light at or below a configured level. The constructor registers the listener, and
 * the shared plugin field supplies settings that both handlers reread from config on every event.
 * Each handler clears the player through a chain of exemptions: random chance, night vision,
 * standing in water, or holding a listed item. Only when none of these applies and the player
 * lacks permission "tdtb.allow" is the event cancelled and an error sent.
 */
package me.CynoVan;

import java.util.Collection;
import java.util.List;
import java.util.Random;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class eventhandler implements Listener{
	
	/**
	 * Only used to fetch config, so every event sees the current values rather than ones cached at
	 * construction.
	 */
	private CynoVan plugin;
	
	public eventhandler(CynoVan ToDarkToBreak) {
		// Constructing an instance is all it takes to activate both handlers below.
		ToDarkToBreak.getServer().getPluginManager().registerEvents(this, ToDarkToBreak);
		plugin = ToDarkToBreak;
	}
	
	@EventHandler
	public void OnBlockBreak(BlockBreakEvent event){
		// Set true by any one exemption; no later check ever sets it back to false.
		boolean praleisti = false;
		Player user = event.getPlayer();
		Location loc = user.getLocation();
		// Light is read at the block the player occupies, not at the block being broken.
		int lightlevel = loc.getBlock().getLightLevel();
		int minlightlevel = plugin.getConfig().getInt("min light level");
		if(lightlevel <= minlightlevel){
			boolean rado = false;
			// With multi-world on, a world qualifies if its name matches an entry or any entry is
			// "*"; an empty list leaves rado false, so nothing is blocked.
			if(plugin.getConfig().getBoolean("Enable multi world support")){
				List<String> worlds = plugin.getConfig().getStringList("Works in worlds");
				for(String world : worlds){
					if(loc.getWorld().getName().equals(world) || world.equals("*")){
						rado = true;
					}
				}
			}
			else{
				rado = true;
			}
			if (rado){
				Random r = new Random();
				// Rolls 1 to 100; with Chance 30 the break is allowed when the roll is 30 or less,
				// about 30% of the time; 0 never exempts, 100 always does.
				int randomInt = r.nextInt(100) + 1;
				int chance = plugin.getConfig().getInt("Chance");
				if(chance >= randomInt){
					praleisti = true;
				}
				Collection<PotionEffect> effects = user.getActivePotionEffects();
				for(PotionEffect effect : effects){
					// effect id 16 is night vision
					if(effect.getType() == PotionEffectType.getById(16)){
						praleisti = true;
					}
				}
				// Both still and flowing water count; the exemption applies only when "Check in
				// water" is false.
				if(loc.getBlock().getType() == Material.STATIONARY_WATER || loc.getBlock().getType() == Material.WATER){
					if(plugin.getConfig().getBoolean("Check in water") == false){
						praleisti = true;
					}
				}
				if(plugin.getConfig().getBoolean("Enable holding specific item disable")){
					List<String> holdingitems = plugin.getConfig().getStringList("Holding items");
					for(String item : holdingitems){
						// Each entry must parse as an integer type id and is compared against both
						// hands.
						int itemid = Integer.parseInt(item);
						if(user.getEquipment().getItemInHand().getTypeId() == itemid ||
								user.getEquipment().getItemInOffHand().getTypeId() == itemid){
							praleisti = true;
						}
					}
				}
				if(praleisti != true){
					// The permission is checked only after every exemption fails, so permitted
					// players are never cancelled.
					if(user.hasPermission("tdtb.allow") == false){
						event.setCancelled(true);
						String error = plugin.getConfig().getString("Error message");
						user.sendMessage(ChatColor.RED + error);
					}
				}
				
			}

		}
	}
	@EventHandler
	public void onblockplace(BlockPlaceEvent event){
		// Placement checks run only under this flag; otherwise they use the same config keys and
		// order as OnBlockBreak, with a fresh roll per event.
		if(plugin.getConfig().getBoolean("Enable block place deny")){
			boolean praleisti = false;
			Player user = event.getPlayer();
			Location loc = user.getLocation();
			int lightlevel = loc.getBlock().getLightLevel();
			int minlightlevel = plugin.getConfig().getInt("min light level");
			if(lightlevel <= minlightlevel){
				boolean rado = false;
				if(plugin.getConfig().getBoolean("Enable multi world support")){
					List<String> worlds = plugin.getConfig().getStringList("Works in worlds");
					for(String world : worlds){
						if(loc.getWorld().getName().equals(world) || world.equals("*")){
							rado = true;
						}
					}
				}
				else{
					rado = true;
				}
				if (rado){
					Random r = new Random();
					int randomInt = r.nextInt(100) + 1;
					int chance = plugin.getConfig().getInt("Chance");
					if(chance >= randomInt){
						praleisti = true;
					}
					Collection<PotionEffect> effects = user.getActivePotionEffects();
					for(PotionEffect effect : effects){
						// effect id 16 is night vision
						if(effect.getType() == PotionEffectType.getById(16)){
							praleisti = true;
						}
					}
					if(loc.getBlock().getType() == Material.STATIONARY_WATER || loc.getBlock().getType() == Material.WATER){
						if(plugin.getConfig().getBoolean("Check in water") == false){
							praleisti = true;
						}
					}
					if(plugin.getConfig().getBoolean("Enable holding specific item disable")){
						List<String> holdingitems = plugin.getConfig().getStringList("Holding items");
						for(String item : holdingitems){
							int itemid = Integer.parseInt(item);
							if(user.getEquipment().getItemInHand().getTypeId() == itemid ||
									user.getEquipment().getItemInOffHand().getTypeId() == itemid){
								praleisti = true;
							}
						}
					}
					if(praleisti != true){
						if(user.hasPermission("tdtb.allow") == false){
							event.setCancelled(true);
							String error = plugin.getConfig().getString("Error message");
							user.sendMessage(ChatColor.RED + error);
						}
					}
				
				}
			}
		}
	}
}
