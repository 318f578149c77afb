/*
 * Replaces the join broadcast with one in the plugin's prefix that names the joining player.
 */
package de.welsabex.ffa.listener;

import de.welsabex.ffa.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class EVENT_Join implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent e){
        e.setJoinMessage(Main.Prefix + "§e" + e.getPlayer().getName() + " §7hat das Spiel betreten!");
    }
}
