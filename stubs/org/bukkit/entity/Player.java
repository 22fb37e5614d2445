// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.inventory.*;
import org.bukkit.potion.PotionEffect;

public record Player(Location getLocation, EntityEquipment getEquipment, List<PotionEffect> getActivePotionEffects, Set<String> permissions, List<String> messages){
	public Player(String world, Material type, int lightLevel, int item){
		this(new Location(new World(world), new Block(type, lightLevel)), new EntityEquipment(new ItemStack(item), new ItemStack(0)), new ArrayList<>(), new HashSet<>(), new ArrayList<>());
	}
	
	/**
	 * Unlike Bukkit, ignores operator status and permission defaults.
	 */
	public boolean hasPermission(String name){ return permissions.contains(name); }
	
	public void sendMessage(String message){ messages.add(message); }
}
