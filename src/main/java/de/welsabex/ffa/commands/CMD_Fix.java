/*
 * The /fix command hides and then re-shows players to each other in both directions, so each
 * client receives the other player again. With no arguments it does this between the sender and
 * every online player; with one argument it does it only between the sender and that online
 * target.
 */
package de.welsabex.ffa.commands;

import de.welsabex.ffa.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Fix implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if(p.hasPermission("ffa.fix")) {
			if(args.length == 0) {
				// The online list includes the sender, so the sender is also hidden from and shown
				// to itself.
				for (Player all : Bukkit.getOnlinePlayers()) {
					// Hiding must come before showing; showPlayer on a player who is still visible
					// has nothing to resend.
					p.hidePlayer(all);
					all.hidePlayer(p);
					p.showPlayer(all);
					all.showPlayer(p);
				}
				p.sendMessage(Main.Prefix+"§aDu hast dich gefixt!");
			}else if(args.length == 1) {
				// Only online players resolve; an offline or misspelled name returns null.
				Player target = Bukkit.getPlayer(args[0]);
				if(target != null) {
					p.hidePlayer(target);
					target.hidePlayer(p);
					p.showPlayer(target);
					target.showPlayer(p);
					p.sendMessage(Main.Prefix+"§aDu hast §e"+target.getName()+" §agefixt!");
				}else {
					p.sendMessage(Main.Prefix+"§cDieser Spieler ist nicht Online!");
				}
			}else {
				p.sendMessage(Main.Prefix+"§cBitte benutze /fix oder /fix <Spieler>!");
			}
		}else {
			p.sendMessage(Main.Prefix+"§cDazu hast du keine Rechte!");
		}
		return true;
	}

}
