// Stand-in for Bukkit's EntityEquipment.
package org.bukkit.inventory;

public record EntityEquipment(ItemStack getItemInHand, ItemStack getItemInOffHand){}
