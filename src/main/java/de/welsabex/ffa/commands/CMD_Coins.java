/*
 * The /coins command shows the sender's own coin balance with no arguments, or an online player's
 * balance with one argument, reading both through CoinsAPI. Any other argument count gets a usage
 * hint, and players without ffa.coins get a refusal.
 */
package de.welsabex.ffa.commands;

import de.welsabex.ffa.Main;
import de.welsabex.ffa.coins.CoinsAPI;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Coins implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if(p.hasPermission("ffa.coins")) {
			if(args.length == 0) {
				// A player with no stored balance is shown 0, because getInt returns 0 for a
				// missing key.
				p.sendMessage(Main.Prefix+"§aDeine Coins: §3"+CoinsAPI.getMoney(p.getName()));
			}else if(args.length == 1){
				// getPlayer resolves only online players and returns null otherwise.
				Player target = Bukkit.getPlayer(args[0]);
				if(target != null) {
					// The lookup uses the resolved target.getName(), not the typed argument, so
					// the key matches the stored name.
					p.sendMessage(Main.Prefix+"§a"+target.getName()+"'s Coins: §3"+CoinsAPI.getMoney(target.getName()));
				}else {
					p.sendMessage(Main.Prefix+"§cDieser Spieler ist nicht Online!");
				}
			}else {
				p.sendMessage(Main.Prefix+"§cBitte benutze /coins oder /coins <Spieler>");
			}
		}else {
			p.sendMessage(Main.Prefix+"§cDazu hast du keine Rechte!");
		}
		return true;
	}
	

}
