/*
 * Cancels every item durability loss, so tools, weapons and armour used by players never wear
 * down.
 */
package de.welsabex.ffa.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemDamageEvent;

public class EVENT_ItemDamage implements Listener {

    @EventHandler
    public void onItemDamage(PlayerItemDamageEvent e){
        e.setCancelled(true);
    }
}
