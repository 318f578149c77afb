// Stand-in for a Minecraft server's inventory (see README): a player's own, or one the plug-in
// creates with a size and a title.
package standin;

import java.util.HashMap;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandinInventory implements PlayerInventory {

	private final StandinPlayer owner;
	private final String title;
	private final ItemStack[] items;
	private int held;

	StandinInventory(StandinPlayer owner, int size, String title) {
		this.owner = owner;
		this.title = title;
		items = new ItemStack[size];
	}

	public int getSize() {
		return items.length;
	}

	public String getName() {
		return title;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	/**
	 * Air or an empty stack leaves the slot empty.
	 */
	public void setItem(int index, ItemStack item) {
		items[index] = item == null || item.getType() == Material.AIR || item.getAmount() <= 0 ? null : item;
	}

	/**
	 * Each item goes onto a stack of the same type and meta below 64, else into the first empty
	 * slot; what finds no room is handed back.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int n = 0; n < stacks.length; n++) {
			ItemStack stack = stacks[n];
			int given = 0;
			for (; given < stack.getAmount(); given++) {
				int slot = slotFor(stack);
				if (slot < 0) {
					ItemStack rest = stack.clone();
					rest.setAmount(stack.getAmount() - given);
					left.put(n, rest);
					break;
				}
				if (items[slot] == null) {
					items[slot] = stack.clone();
					items[slot].setAmount(1);
				} else {
					items[slot].setAmount(items[slot].getAmount() + 1);
				}
			}
			if (owner != null) {
				owner.print("receives " + given + " " + StandinServer.show(stack));
			}
		}
		return left;
	}

	private int slotFor(ItemStack stack) {
		int empty = -1;
		for (int i = 0; i < items.length; i++) {
			if (items[i] == null) {
				empty = empty < 0 ? i : empty;
			} else if (items[i].getType() == stack.getType() && items[i].getAmount() < 64
					&& Objects.equals(items[i].getItemMeta(), stack.getItemMeta())) {
				return i;
			}
		}
		return empty;
	}

	/**
	 * An empty hand holds air.
	 */
	public ItemStack getItemInHand() {
		return items[held] == null ? new ItemStack(Material.AIR, 0) : items[held];
	}

	public void setItemInHand(ItemStack stack) {
		setItem(held, stack);
		owner.print("holds " + (items[held] == null ? "nothing" : items[held].getAmount() + " " + StandinServer.show(items[held])));
	}

	public int getHeldItemSlot() {
		return held;
	}

	public void setHeldItemSlot(int slot) {
		held = slot;
	}
}
