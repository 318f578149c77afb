// Bukkit API stand-in, see README.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/**
 * Carries no item or damage.
 */
public class PlayerItemDamageEvent extends PlayerEvent implements Cancellable {

	public PlayerItemDamageEvent(Player player) {
		super(player);
	}
}
