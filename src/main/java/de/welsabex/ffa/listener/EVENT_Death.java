/*
 * Pays 10 coins through CoinsAPI to a player who makes a kill. It also rewrites the broadcast
 * death message, naming the killer when there is one.
 */
package de.welsabex.ffa.listener;

import de.welsabex.ffa.Main;
import de.welsabex.ffa.coins.CoinsAPI;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class EVENT_Death implements Listener {

    @EventHandler
    public void onDeath(PlayerDeathEvent e){
        Player p = e.getEntity();
        // getKiller is null for a death that no player caused, and such a death takes the plain
        // message branch.
        Player killer = p.getKiller();
        // A kill by another player is the only way to earn coins, which the shop sells for.
        if(killer != null){
            CoinsAPI.addMoney(killer.getName(), 10);
            killer.sendMessage(Main.Prefix + "§aDu hast §e" + p.getName() + " §agetötet! §3+10 Coins");
            e.setDeathMessage(Main.Prefix + "§e" + p.getName() + " §7wurde von §e" + killer.getName() + " §7getötet!");
        }else{
            e.setDeathMessage(Main.Prefix + "§e" + p.getName() + " §7ist gestorben!");
        }
    }
}
