/*
 * The /delete command toggles the sender's name in the shared static delete list, which other
 * classes can check before letting a player kill villagers.
 */
package de.welsabex.ffa.commands;

import de.welsabex.ffa.Main;

import java.util.ArrayList;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Delete implements CommandExecutor{
	
	/**
	 * Player names, separate from the build list, so each permission can be toggled on its own.
	 */
	public static ArrayList<String> delete = new ArrayList<>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if(p.hasPermission("ffa.delete")) {
			if(args.length == 0) {
				// A listed name is removed and an unlisted one added; each call flips the state.
				if(delete.contains(p.getName())) {
					delete.remove(p.getName());
					p.sendMessage(Main.Prefix+"§cDu kannst nun keinen Villager mehr töten!");
				}else {
					delete.add(p.getName());
					p.sendMessage(Main.Prefix+"§aDu kannst nun Villager töten!");
				}
			}else {
				p.sendMessage(Main.Prefix+"§cBitte benutze /delete!");
			}
		}else {
			p.sendMessage(Main.Prefix+"§cDazu hast du keine Rechte!");
		}
		return true;
	}

}
