/*
 * Cancels every item pickup, so players cannot collect items lying on the ground.
 */
package de.welsabex.ffa.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class EVENT_ItemPickUP implements Listener {

    @EventHandler
    public void onItemPickUP(PlayerPickupItemEvent e){
        e.setCancelled(true);
    }
}
