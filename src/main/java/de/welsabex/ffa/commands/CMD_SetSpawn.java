/*
 * Saves the sending player's current position as the spawn point that CMD_Spawn reads back. With
 * the ffa.setspawn permission and no arguments, the world name, x, y, z, yaw and pitch are written
 * as top-level keys. Any argument, or a missing permission, only yields a chat message.
 */
package de.welsabex.ffa.commands;

import de.welsabex.ffa.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CMD_SetSpawn implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if(p.hasPermission("ffa.setspawn")) {
			if(args.length == 0) {
				// The spawn is kept in plugins/FFA/spawn.yml, loaded and saved as CoinsAPI does.
				File file = new File("plugins/FFA", "spawn.yml");
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				Location loc = p.getLocation();
				// Only the world's name is stored, so CMD_Spawn has to find the world again by
				// that name.
				cfg.set("world", loc.getWorld().getName());
				cfg.set("x", loc.getX());
				cfg.set("y", loc.getY());
				cfg.set("z", loc.getZ());
				cfg.set("yaw", loc.getYaw());
				cfg.set("pitch", loc.getPitch());
				try {
					// A failed save is only printed, and the success message below is still sent.
					cfg.save(file);
				} catch (IOException e) {
					e.printStackTrace();
				}
				p.sendMessage(Main.Prefix+"§aDer Spawn wurde gesetzt!");
			}else {
				p.sendMessage(Main.Prefix+"§cBitte benutze /setspawn!");
			}
		}else {
			p.sendMessage(Main.Prefix+"§cDazu hast du keine Rechte!");
		}
		// Every branch returns true, so Bukkit never also sends the command's usage text.
		return true;
	}

}
