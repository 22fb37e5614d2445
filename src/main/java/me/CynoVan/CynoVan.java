/*
 * Plugin entry class: when enabled, it constructs an eventhandler with this plugin.
 */
package me.CynoVan;

import org.bukkit.plugin.java.JavaPlugin;

public class CynoVan extends JavaPlugin{
	
	public void onEnable(){
		new eventhandler(this);
	}
}
