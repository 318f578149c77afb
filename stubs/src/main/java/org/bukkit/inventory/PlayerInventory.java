// Bukkit API stand-in, see README.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
	ItemStack getItemInHand();
	void setItemInHand(ItemStack stack);
	int getHeldItemSlot();
	void setHeldItemSlot(int slot);
}
