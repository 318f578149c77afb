/*
 * Allows block placing only for players whose name is in CMD_Build.build; every other placement is
 * cancelled.
 */
package de.welsabex.ffa.listener;

import de.welsabex.ffa.commands.CMD_Build;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class EVENT_BlockPlace implements Listener {


    @EventHandler
    public void onPlace(BlockPlaceEvent e){
        Player p = e.getPlayer();
        if(CMD_Build.build.contains(p.getName())){
            // Clearing the flag also undoes a cancel set by an earlier listener.
            e.setCancelled(false);
        }else{
            e.setCancelled(true);
        }
    }

}
