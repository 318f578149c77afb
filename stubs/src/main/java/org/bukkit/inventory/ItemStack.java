// Bukkit API stand-in, see README.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Equality is identity here; Bukkit compares type, amount and meta.
 */
public class ItemStack {

	private final Material type;
	private int amount;
	private Meta meta = new Meta();

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	/**
	 * A copy of the stack's meta; air has none.
	 */
	public ItemMeta getItemMeta() {
		return type == Material.AIR ? null : meta.copy();
	}

	/**
	 * Always true, and null throws here; Bukkit accepts null to clear the meta.
	 */
	public boolean setItemMeta(ItemMeta meta) {
		this.meta = ((Meta) meta).copy();
		return true;
	}

	@Override
	public ItemStack clone() {
		ItemStack stack = new ItemStack(type, amount);
		stack.meta = meta.copy();
		return stack;
	}

	/**
	 * Meta is equal when the display name and the lore are.
	 */
	private static class Meta implements ItemMeta {

		private String displayName;
		private List<String> lore;

		Meta copy() {
			Meta copy = new Meta();
			copy.displayName = displayName;
			copy.lore = lore == null ? null : new ArrayList<>(lore);
			return copy;
		}

		public String getDisplayName() {
			return displayName;
		}

		public void setDisplayName(String name) {
			displayName = name;
		}

		public List<String> getLore() {
			return lore == null ? null : new ArrayList<>(lore);
		}

		public void setLore(List<String> lore) {
			this.lore = lore == null ? null : new ArrayList<>(lore);
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof Meta && Objects.equals(displayName, ((Meta) o).displayName) && Objects.equals(lore, ((Meta) o).lore);
		}

		@Override
		public int hashCode() {
			return Objects.hash(displayName, lore);
		}
	}
}
