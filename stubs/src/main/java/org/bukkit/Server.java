// Bukkit API stand-in, see README.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public interface Server {
	ConsoleCommandSender getConsoleSender();
	Player getPlayer(String name);
	Collection<? extends Player> getOnlinePlayers();
	Inventory createInventory(InventoryHolder owner, int size, String title);
	World getWorld(String name);
	PluginManager getPluginManager();
	PluginCommand getPluginCommand(String name);
}
