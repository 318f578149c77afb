// Bukkit API stand-in, see README.
package org.bukkit.inventory;

public abstract class InventoryView {

	public abstract Inventory getTopInventory();
}
