/*
 * Before each test a fresh plugin is enabled in a temporary folder. Each test then fires block
 * events for players built from world, block type, light level and held item id, and checks
 * whether the event ended cancelled.
 */
package me.CynoVan;

import static org.junit.Assert.*;

import java.util.List;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class eventhandlerTest{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private Server server = new Server();
	private JavaPlugin plugin;
	
	@Before
	public void enable() throws Exception{
		plugin = server.enablePlugin(folder.getRoot());
	}
	
	private boolean breaks(Player user) throws Exception{
		return server.callEvent(new BlockBreakEvent(user));
	}
	
	@Test
	public void breakingInTheDarkIsDenied() throws Exception{
		Player user = new Player("world", Material.AIR, 7, 1);
		assertTrue(breaks(user));
		assertEquals(List.of("\u00a7cIt is too dark here!"), user.messages());
		// Light 7 is denied and light 8 allowed, so the cutoff lies between them.
		assertFalse(breaks(new Player("world", Material.AIR, 8, 1)));
	}
	
	@Test
	public void placingInTheDarkIsDeniedWhenEnabled() throws Exception{
		Player user = new Player("world", Material.AIR, 0, 1);
		// Placing passes until the flag is set, and the change takes effect without re-enabling.
		assertFalse(server.callEvent(new BlockPlaceEvent(user)));
		plugin.getConfig().set("Enable block place deny", true);
		assertTrue(server.callEvent(new BlockPlaceEvent(user)));
	}
	
	@Test
	public void heldItemsAndUnlistedWorldsGetThrough() throws Exception{
		plugin.getConfig().set("Enable holding specific item disable", true);
		assertFalse(breaks(new Player("world", Material.AIR, 0, 50)));
		plugin.getConfig().set("Enable multi world support", true);
		plugin.getConfig().set("Works in worlds", List.of("nether"));
		// Only the listed nether world is checked, so a break in world passes.
		assertFalse(breaks(new Player("world", Material.AIR, 0, 1)));
	}
}
