// Bukkit API stand-in, see README.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {
	Location getLocation();
	World getWorld();
	boolean teleport(Location location);
	void setCustomName(String name);
	String getCustomName();
}
