// Stand-in for Bukkit's BlockPlaceEvent.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

public class BlockPlaceEvent extends BlockEvent{
	public BlockPlaceEvent(Player player){ super(player); }
}
