// Bukkit API stand-in, see README.
package org.bukkit;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public interface World {
	String getName();
	LivingEntity spawnCreature(Location loc, EntityType type);
}
