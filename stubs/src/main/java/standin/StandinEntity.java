// Stand-in for a Minecraft server's living entity (see README): it keeps the location, health,
// effects and name that the plug-in reads and sets, and prints what happens to it.
package standin;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;

public abstract class StandinEntity implements LivingEntity {

	protected final StandinServer server;
	private Location location;
	private double health = 20;
	final Map<String, PotionEffect> effects = new LinkedHashMap<>();
	private String customName;
	Player killer;

	StandinEntity(StandinServer server, Location location) {
		this.server = server;
		this.location = location;
	}

	/**
	 * How the console names this entity at the start of a line.
	 */
	abstract String tag();

	void print(String text) {
		server.print(tag() + " " + text);
	}

	void moveTo(Location location, String how) {
		this.location = location;
		print(how + " " + StandinServer.show(location));
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location location) {
		moveTo(location, "teleported to");
		return true;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	public String getCustomName() {
		return customName;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType().getName(), effect);
		print(StandinServer.show(effect));
		return true;
	}

	public void setHealth(double health) {
		this.health = health;
		print("health " + health);
	}

	public double getHealth() {
		return health;
	}

	public Player getKiller() {
		return killer;
	}

	static class Villager extends StandinEntity implements org.bukkit.entity.Villager {

		Villager(StandinServer server, Location location) {
			super(server, location);
		}

		String tag() {
			return "villager \"" + getCustomName() + "\"";
		}
	}
}
