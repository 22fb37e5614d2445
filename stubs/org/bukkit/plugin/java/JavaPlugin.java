// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import dev.dejvokep.boostedyaml.YamlDocument;
import java.io.*;
import org.bukkit.Server;

public abstract class JavaPlugin{
	private Server server;
	private YamlDocument config;
	
	public void init(Server server, File folder) throws IOException{
		this.server = server;
		config = YamlDocument.create(new File(folder, "config.yml"), getClass().getResourceAsStream("/config.yml"));
	}
	
	public void onEnable(){}
	
	public Server getServer(){ return server; }
	
	/**
	 * Returns a BoostedYAML YamlDocument, not Bukkit's FileConfiguration.
	 */
	public YamlDocument getConfig(){ return config; }
}
