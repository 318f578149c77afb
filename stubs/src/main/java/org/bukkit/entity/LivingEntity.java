// Bukkit API stand-in, see README.
package org.bukkit.entity;

import org.bukkit.potion.PotionEffect;

public interface LivingEntity extends Entity {
	boolean addPotionEffect(PotionEffect effect);
	void setHealth(double health);
	double getHealth();
	Player getKiller();
}
