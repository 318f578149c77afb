/*
 * Keeps per-player coin balances in plugins/FFA/coins.yml under the key "<name>.coins". Every
 * method reloads the file from disk, and the writing methods save it straight back, so no balance
 * is cached in memory between calls.
 */
package de.welsabex.ffa.coins;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class CoinsAPI {
	
	public static Integer getMoney(String player) {
		File file = new File("plugins/FFA", "coins.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// getInt yields 0 for a missing key, so a player with no entry reads as 0 coins.
		return cfg.getInt(player+".coins");
	}

	public static void addMoney(String player, int amount) {
		File file = new File("plugins/FFA", "coins.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// Read, change, write: with no lower bound a balance of 5 minus 8 in removeMoney becomes
		// -3.
		int money = cfg.getInt(player+".coins");
		money = money+amount;
		cfg.set(player+".coins", money);
		try {
			cfg.save(file);
		} catch (IOException e) {
			// A failed save is only printed, and since nothing is held in memory the change is not
			// kept.
			e.printStackTrace();
		}
	}

	public static void removeMoney(String player, int amount) {
		File file = new File("plugins/FFA", "coins.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		int money = cfg.getInt(player+".coins");
		money = money-amount;
		cfg.set(player+".coins", money);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void setMoney(String player, int amount) {
		File file = new File("plugins/FFA", "coins.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set(player+".coins", amount);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
