// Bukkit API stand-in, see README.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {

	/**
	 * Starts null, not Bukkit's default.
	 */
	private String message;

	public PlayerJoinEvent(Player player) {
		super(player);
	}

	public void setJoinMessage(String message) {
		this.message = message;
	}

	public String getJoinMessage() {
		return message;
	}
}
