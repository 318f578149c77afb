// Bukkit API stand-in, see README.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender {
	void hidePlayer(Player player);
	void showPlayer(Player player);
}
