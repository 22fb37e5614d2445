// Stand-in for a Bukkit server and its plugin manager.
package org.bukkit;

import dev.dejvokep.boostedyaml.YamlDocument;
import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server{
	private final List<Listener> listeners = new ArrayList<>();
	
	public Server getPluginManager(){ return this; }
	
	public void registerEvents(Listener listener, JavaPlugin plugin){ listeners.add(listener); }
	
	public JavaPlugin enablePlugin(File plugins) throws Exception{
		YamlDocument description = YamlDocument.create(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
		plugin.init(this, new File(plugins, description.getString("name")));
		plugin.onEnable();
		return plugin;
	}
	
	/**
	 * Unlike Bukkit's callEvent, which returns nothing, this returns whether the event ended
	 * cancelled; handlers run in registration and reflection order, not by priority.
	 */
	public boolean callEvent(BlockEvent event) throws Exception{
		for(Listener listener : listeners){
			for(Method method : listener.getClass().getMethods()){
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)){
					method.invoke(listener, event);
				}
			}
		}
		return event.isCancelled();
	}
	
	public static void main(String[] args) throws Exception{
		Server server = new Server();
		server.enablePlugin(new File("plugins"));
		Player player = new Player(args[0], Material.AIR, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
		System.out.println("break cancelled: " + server.callEvent(new BlockBreakEvent(player)));
		System.out.println("place cancelled: " + server.callEvent(new BlockPlaceEvent(player)));
		System.out.println(player.messages());
	}
}
