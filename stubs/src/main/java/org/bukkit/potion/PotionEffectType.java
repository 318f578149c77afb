// Bukkit API stand-in, see README.
package org.bukkit.potion;

public abstract class PotionEffectType {

	/**
	 * Only two of Bukkit's types exist here.
	 */
	public static final PotionEffectType SPEED = new PotionEffectType("SPEED") {
	};
	public static final PotionEffectType INCREASE_DAMAGE = new PotionEffectType("INCREASE_DAMAGE") {
	};

	private final String name;

	private PotionEffectType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
