/*
 * The /create command spawns a villager named "§bShop" at the sender's location, only for holders
 * of ffa.create who give no arguments.
 */
package de.welsabex.ffa.commands;

import de.welsabex.ffa.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;

public class CMD_Create implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if(p.hasPermission("ffa.create")) {
			if(args.length == 0) {
				// spawnCreature returns a LivingEntity; the cast to Villager holds because the
				// requested type is VILLAGER. No confirmation is sent on success.
				Villager villager = (Villager)p.getWorld().spawnCreature(p.getLocation(),EntityType.VILLAGER);
				villager.setCustomName("§bShop");
			}else {
				p.sendMessage(Main.Prefix+"§cBitte benutze /create");
			}
		}else {
			p.sendMessage(Main.Prefix+"§cDazu hast du keine Rechte!");
		}
		return true;
	}

}
