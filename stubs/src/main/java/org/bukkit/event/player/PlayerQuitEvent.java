// Bukkit API stand-in, see README.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {

	/**
	 * Starts null, not Bukkit's default.
	 */
	private String message;

	public PlayerQuitEvent(Player player) {
		super(player);
	}

	public void setQuitMessage(String message) {
		this.message = message;
	}

	public String getQuitMessage() {
		return message;
	}
}
