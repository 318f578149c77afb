/*
 * Teleports a player who has ffa.spawn to the point CMD_SetSpawn stored. The YAML is read again on
 * every call, so a new /setspawn takes effect at once. Arguments, or a missing permission, only
 * yield a message.
 */
package de.welsabex.ffa.commands;

import de.welsabex.ffa.Main;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CMD_Spawn implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if(p.hasPermission("ffa.spawn")) {
			if(args.length == 0) {
				// The location that /setspawn stored in plugins/FFA/spawn.yml.
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(new File("plugins/FFA", "spawn.yml"));
				// The world key marks that a spawn was set. A missing file loads as an empty
				// configuration, so this case falls to the no-spawn message.
				if(cfg.contains("world")) {
					// Yaw and pitch were saved as floats and come back as doubles, so they are
					// narrowed again for Location.
					p.teleport(new Location(Bukkit.getWorld(cfg.getString("world")), cfg.getDouble("x"), cfg.getDouble("y"), cfg.getDouble("z"), (float) cfg.getDouble("yaw"), (float) cfg.getDouble("pitch")));
					p.sendMessage(Main.Prefix+"§aDu wurdest zum Spawn teleportiert!");
				}else {
					p.sendMessage(Main.Prefix+"§cEs wurde noch kein Spawn gesetzt!");
				}
			}else {
				p.sendMessage(Main.Prefix+"§cBitte benutze /spawn!");
			}
		}else {
			p.sendMessage(Main.Prefix+"§cDazu hast du keine Rechte!");
		}
		return true;
	}

}
