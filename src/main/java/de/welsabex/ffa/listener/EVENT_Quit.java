/*
 * Replaces the quit broadcast with one in the plugin's prefix that names the leaving player.
 */
package de.welsabex.ffa.listener;

import de.welsabex.ffa.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class EVENT_Quit implements Listener {

    @EventHandler
    public void onQuit(PlayerQuitEvent e){
        e.setQuitMessage(Main.Prefix + "§e" + e.getPlayer().getName() + " §7hat das Spiel verlassen!");
    }
}
