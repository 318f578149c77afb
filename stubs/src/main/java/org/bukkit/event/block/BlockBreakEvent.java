// Bukkit API stand-in, see README.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.player.PlayerEvent;

/**
 * Bukkit's block events are no PlayerEvent; here that superclass gives getPlayer().
 */
public class BlockBreakEvent extends PlayerEvent implements Cancellable {

	public BlockBreakEvent(Player player) {
		super(player);
	}
}
