// Bukkit API stand-in, see README.
package org.bukkit;

public enum Material {
	AIR, FEATHER, REDSTONE, NETHER_STAR, STAINED_GLASS_PANE
}
