/*
 * Rewrites each chat message's format so the sender's coin balance, a rank label chosen from their
 * permissions, and their name come before the message text. The balance is read from CoinsAPI
 * again for every message, so it shows the current amount at the time of chatting.
 */
package de.welsabex.ffa.listener;

import de.welsabex.ffa.coins.CoinsAPI;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class EVENT_Chat implements Listener{

    // The message is inserted via the %2$s placeholder so that '%' in chat text is not parsed as a format
    @EventHandler
    public void onChat(AsyncPlayerChatEvent e){
        Player p = e.getPlayer();


        // Ranks are checked from highest to lowest and the first granted permission wins, so a
        // player holding both ffa.admin and ffa.premium is shown as Admin.
        if(p.hasPermission("ffa.admin")){
            e.setFormat("§8| §3" + CoinsAPI.getMoney(p.getName()) + " §8| §4Admin §8| §4" + p.getName() + " §8>> §f" + "%2$s");
        }else if(p.hasPermission("ffa.developer")){
            e.setFormat("§8| §3" + CoinsAPI.getMoney(p.getName()) + " §8| §bDeveloper §8| §b" + p.getName() + " §8>> §f" + "%2$s");
        }else if(p.hasPermission("ffa.moderator")){
            e.setFormat("§8| §3" + CoinsAPI.getMoney(p.getName()) + " §8| §cModerator §8| §c" + p.getName() + " §8>> §f" + "%2$s");
        }else if(p.hasPermission("ffa.supporter")){
            e.setFormat("§8| §3" + CoinsAPI.getMoney(p.getName()) + " §8| §9Supporter §8| §9" + p.getName() + " §8>> §f" + "%2$s");
        }else if(p.hasPermission("ffa.builder")){
            e.setFormat("§8| §3" + CoinsAPI.getMoney(p.getName()) + " §8| §2Builder §8| §2" + p.getName() + " §8>> §f" + "%2$s");
        }else if(p.hasPermission("ffa.youtuber")){
            e.setFormat("§8| §3" + CoinsAPI.getMoney(p.getName()) + " §8| §5YTer §8| §5" + p.getName() + " §8>> §f" + "%2$s");
        }else if(p.hasPermission("ffa.premium")){
            e.setFormat("§8| §3" + CoinsAPI.getMoney(p.getName()) + " §8| §6Premium §8| §6" + p.getName() + " §8>> §f" + "%2$s");
        }else{
            // Players with none of the seven rank permissions fall through to this default label.
            e.setFormat("§8| §3" + CoinsAPI.getMoney(p.getName()) + " §8| §7Spieler §8| §7" + p.getName() + " §8>> §f" + "%2$s");
        }
    }

}
