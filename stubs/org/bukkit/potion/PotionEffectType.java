// Stand-in for Bukkit's PotionEffectType: one shared instance per id.
package org.bukkit.potion;

import java.util.HashMap;
import java.util.Map;

public class PotionEffectType{
	private static final Map<Integer, PotionEffectType> types = new HashMap<>();
	
	/**
	 * Any id yields a type; Bukkit gives null for unknown ids.
	 */
	public static PotionEffectType getById(int id){ return types.computeIfAbsent(id, i -> new PotionEffectType()); }
}
