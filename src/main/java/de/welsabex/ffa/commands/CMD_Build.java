/*
 * The /build command lets permitted players switch their own name in or out of the shared static
 * build list, which other classes can read to decide about building and breaking.
 */
package de.welsabex.ffa.commands;

import de.welsabex.ffa.Main;

import java.util.ArrayList;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Build implements CommandExecutor{
	
	/**
	 * Holds player names rather than Player objects, so an entry outlives a reconnect.
	 */
	public static ArrayList<String> build = new ArrayList<String>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The cast assumes a player sent the command.
		Player p = (Player) sender;
		if(p.hasPermission("ffa.build")) {
			if(args.length == 0) {
				// Toggle: a listed name is removed and an unlisted one added, so two calls restore
				// the original state.
				if(build.contains(p.getName())) {
					build.remove(p.getName());
					p.sendMessage(Main.Prefix+"§cDu kannst nun nichtmehr bauen & abbauen!");
				}else {
					build.add(p.getName());
					p.sendMessage(Main.Prefix+"§aDu kannst nun bauen & abbauen!");
				}
			}else {
				p.sendMessage(Main.Prefix+"§cBitte benutze /build!");
			}
		}else {
			p.sendMessage(Main.Prefix+"§cDazu hast du keine Rechte!");
		}
		return true;
	}

}
