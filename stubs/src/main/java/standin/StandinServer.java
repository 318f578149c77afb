// Stand-in for a Bukkit server (see README): it loads the plug-in from plugin.yml, runs one console
// action a line from standard input, and prints what the players see.
package standin;

import java.io.*;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.AbstractMap.SimpleEntry;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.yaml.snakeyaml.Yaml;

/**
 * Plays a server and plugin manager from console lines: each line becomes Bukkit events or
 * commands handed to the plug-in's listeners and executors, and what clients would see is printed
 * instead.
 */
public class StandinServer implements Server, PluginManager {

	private final PrintStream out;
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<SimpleEntry<Listener, Method>> handlers = new ArrayList<>();
	private final Map<String, StandinPlayer> players = new LinkedHashMap<>();
	private final List<StandinEntity> villagers = new ArrayList<>();
	private final List<StandinEntity> spawned = new ArrayList<>();

	private final World world = new World() {
		public String getName() {
			return "world";
		}

		// Every spawn makes a villager whatever type is asked for, where Bukkit spawns the given
		// type.
		public LivingEntity spawnCreature(Location loc, EntityType type) {
			StandinEntity villager = new StandinEntity.Villager(StandinServer.this, loc);
			villagers.add(villager);
			spawned.add(villager);
			return villager;
		}
	};

	/**
	 * Where players join and come back after dying.
	 */
	private final Location spawn = new Location(world, 0, 64, 0, 0, 0);

	private final ConsoleCommandSender console = new ConsoleCommandSender() {
		public void sendMessage(String message) {
			print("[console] " + message);
		}

		public String getName() {
			return "CONSOLE";
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};

	/**
	 * Loads the plug-in as a server does: the main class and the commands from plugin.yml, then
	 * onEnable.
	 */
	public StandinServer(PrintStream out) throws Exception {
		this.out = out;
		Map<String, Object> description;
		try (InputStream in = StandinServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put(name.toString(), new PluginCommand(name.toString()));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		Bukkit.setServer(this);
		// onLoad is never called here, whereas a server calls it before onEnable.
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		StandinServer server = new StandinServer(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			server.run(line);
		}
	}

	void print(String line) {
		out.println(line);
	}

	static String show(Location loc) {
		return loc.getWorld().getName() + " " + loc.getX() + " " + loc.getY() + " " + loc.getZ();
	}

	static String show(ItemStack stack) {
		String name = stack.getItemMeta() == null ? null : stack.getItemMeta().getDisplayName();
		return stack.getType() + (name == null ? "" : " \"" + name + "\"");
	}

	static String show(PotionEffect effect) {
		return "effect " + effect.getType().getName() + " " + effect.getDuration() + " ticks, amplifier " + effect.getAmplifier();
	}

	/**
	 * Runs one console line; '#' starts a comment.
	 */
	public void run(String line) {
		String action = line.replaceFirst("#.*", "").trim();
		String[] words = action.split("\\s+");
		try {
			if (words[0].isEmpty()) {
				return;
			} else if (words[0].equals("join")) {
				StandinPlayer player = new StandinPlayer(this, spawn, words[1],
						new HashSet<>(Arrays.asList(words).subList(2, words.length)));
				players.put(words[1], player);
				PlayerJoinEvent join = new PlayerJoinEvent(player);
				callEvent(join);
				announce(join.getJoinMessage());
			} else if (words[0].equals("quit") && players.containsKey(words[1])) {
				PlayerQuitEvent quit = new PlayerQuitEvent(players.remove(words[1]));
				callEvent(quit);
				announce(quit.getQuitMessage());
			} else if (players.containsKey(words[0])) {
				act(players.get(words[0]), words, action.split("\\s+", 3));
			} else {
				print("unknown player or action: " + line);
			}
		} catch (RuntimeException e) {
			print("cannot run \"" + line + "\": " + e);
		}
		for (StandinEntity villager : spawned) {
			print("villager \"" + villager.getCustomName() + "\" spawned at " + show(villager.getLocation()));
		}
		spawned.clear();
	}

	private void announce(String message) {
		if (message != null) {
			print("[server] " + message);
		}
	}

	private void act(StandinPlayer player, String[] words, String[] text) {
		String action = words.length > 1 ? words[1] : "";
		if (action.startsWith("/")) {
			PluginCommand command = commands.get(action.substring(1));
			if (command == null) {
				player.sendMessage("Unknown command");
			} else {
				command.getExecutor().onCommand(player, command, action.substring(1), Arrays.copyOfRange(words, 2, words.length));
			}
			return;
		}
		switch (action) {
		case "chat":
			// The chat event fires on the calling thread, while a server fires it asynchronously
			// for player chat.
			AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player, text.length > 2 ? text[2] : "");
			if (fire(chat)) {
				print("[server] " + String.format(chat.getFormat(), player.getName(), chat.getMessage()));
			}
			break;
		case "move":
			player.moveTo(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), 0, 0), "walks to");
			break;
		case "break":
			report(new BlockBreakEvent(player));
			break;
		case "place":
			report(new BlockPlaceEvent(player));
			break;
		case "drop":
			report(new PlayerDropItemEvent(player));
			break;
		case "pickup":
			report(new PlayerPickupItemEvent(player));
			break;
		case "hunger":
			report(new FoodLevelChangeEvent());
			break;
		case "wear":
			report(new PlayerItemDamageEvent(player));
			break;
		case "hit":
			hit(player, words[2]);
			break;
		case "rightclick":
			StandinEntity villager = nearestVillager(player);
			if (villager == null) {
				print("no villager here");
			} else if (fire(new PlayerInteractEntityEvent(player, villager))) {
				print("trade screen");
			}
			break;
		case "click":
			click(player, Integer.parseInt(words[2]));
			break;
		case "hold":
			player.getInventory().setHeldItemSlot(Integer.parseInt(words[2]));
			break;
		case "use":
			callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
			break;
		case "look":
			player.print("at " + show(player.getLocation()) + ", health " + player.getHealth());
			for (PotionEffect effect : player.effects.values()) {
				player.print(show(effect));
			}
			for (int i = 0; i < player.getInventory().getSize(); i++) {
				ItemStack stack = player.getInventory().getItem(i);
				if (stack != null) {
					player.print("slot " + i + ": " + stack.getAmount() + " " + show(stack));
				}
			}
			break;
		default:
			print("unknown action: " + action);
		}
	}

	private boolean fire(Event event) {
		callEvent(event);
		return !event.isCancelled();
	}

	private void report(Event event) {
		print(fire(event) ? "not cancelled" : "cancelled");
	}

	/**
	 * 5 damage; a player at 0 dies and comes back at the world's spawn, a villager at 0 is gone.
	 */
	private void hit(StandinPlayer player, String targetName) {
		StandinEntity target = targetName.equals("villager") ? nearestVillager(player) : players.get(targetName);
		if (target == null) {
			print("no target " + targetName);
		} else if (!fire(new EntityDamageByEntityEvent(player, target))) {
			print("cancelled");
		} else {
			target.setHealth(Math.max(0, target.getHealth() - 5));
			if (target.getHealth() > 0) {
				return;
			}
			if (target instanceof StandinPlayer) {
				target.killer = player;
				PlayerDeathEvent death = new PlayerDeathEvent((Player) target);
				callEvent(death);
				announce(death.getDeathMessage());
				target.moveTo(spawn, "respawns at");
				target.setHealth(20);
			} else {
				villagers.remove(target);
				target.print("is gone");
			}
		}
	}

	private StandinEntity nearestVillager(StandinPlayer player) {
		StandinEntity nearest = null;
		for (StandinEntity villager : villagers) {
			if (nearest == null || distance(villager, player) < distance(nearest, player)) {
				nearest = villager;
			}
		}
		return nearest;
	}

	private static double distance(StandinEntity a, StandinEntity b) {
		Location p = a.getLocation(), q = b.getLocation();
		return Math.pow(p.getX() - q.getX(), 2) + Math.pow(p.getY() - q.getY(), 2) + Math.pow(p.getZ() - q.getZ(), 2);
	}

	private void click(StandinPlayer player, int slot) {
		if (player.open == null) {
			print(player.getName() + " has no inventory open");
		} else if (fire(new InventoryClickEvent(player, player.open, slot))) {
			ItemStack stack = player.open.getItem(slot);
			player.open.setItem(slot, null);
			if (stack != null) {
				player.getInventory().addItem(stack);
			}
		}
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<>(players.values());
	}

	/**
	 * The owner argument is ignored, where Bukkit keeps it as the inventory's holder.
	 */
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new StandinInventory(null, size, title);
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	/**
	 * Only public methods are found and the plugin argument is ignored; Bukkit also registers the
	 * listener class's own non-public handlers and ties them to the plugin.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
					&& Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
				handlers.add(new SimpleEntry<>(listener, method));
			}
		}
	}

	/**
	 * A handler that throws is reported as a server logs it, and the others still run.
	 */
	public void callEvent(Event event) {
		// Handlers run in registration order with no regard for EventPriority or ignoreCancelled,
		// unlike Bukkit, which sorts by priority and skips ignoreCancelled handlers once the event
		// is cancelled.
		for (SimpleEntry<Listener, Method> handler : handlers) {
			if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
				try {
					handler.getValue().invoke(handler.getKey(), event);
				} catch (ReflectiveOperationException e) {
					print("[server] Could not pass event " + event.getClass().getSimpleName() + ": " + e.getCause());
					e.getCause().printStackTrace();
				}
			}
		}
	}
}
