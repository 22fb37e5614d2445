// Stand-in for Bukkit's BlockEvent.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's, carries the player and cancel flag itself.
 */
public class BlockEvent{
	private final Player player;
	private boolean cancelled;
	
	public BlockEvent(Player player){ this.player = player; }
	
	public Player getPlayer(){ return player; }
	
	public boolean isCancelled(){ return cancelled; }
	
	public void setCancelled(boolean cancel){ cancelled = cancel; }
}
