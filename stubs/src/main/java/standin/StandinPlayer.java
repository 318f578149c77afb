// Stand-in for a Minecraft server's player (see README): the permissions given when joining, a
// 36-slot inventory and the inventory open on the screen; what the player receives is printed.
package standin;

import java.util.Set;
import java.util.StringJoiner;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Player whose permissions are only the names listed when joining, with no operator or default
 * permissions as in Bukkit; hiding and showing other players only prints a line.
 */
public class StandinPlayer extends StandinEntity implements Player {

	private final String name;
	private final Set<String> permissions;
	private final StandinInventory inventory = new StandinInventory(this, 36, "Inventory");
	Inventory open;

	StandinPlayer(StandinServer server, Location location, String name, Set<String> permissions) {
		super(server, location);
		this.name = name;
		this.permissions = permissions;
	}

	String tag() {
		return "[" + name + "]";
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		print(message);
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public InventoryView openInventory(final Inventory inventory) {
		open = inventory;
		StringJoiner slots = new StringJoiner(", ");
		for (int i = 0; i < inventory.getSize(); i++) {
			if (inventory.getItem(i) != null) {
				slots.add(i + " " + StandinServer.show(inventory.getItem(i)));
			}
		}
		print("opens \"" + inventory.getName() + "\" (" + inventory.getSize() + " slots): " + slots);
		return new InventoryView() {
			public Inventory getTopInventory() {
				return inventory;
			}
		};
	}

	public void hidePlayer(Player player) {
		print("hides " + player.getName());
	}

	public void showPlayer(Player player) {
		print("shows " + player.getName());
	}
}
