/*
 * Builds a three-row shop menu and opens it for a player. A static helper makes an item from a
 * material, amount, name and optional one-line lore. The menu method uses it for a filler pane and
 * three offers, fills all 27 slots and opens a fresh inventory on each call.
 */
package de.welsabex.ffa.shop;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Inventorys {

    public static ItemStack createItem(Material mat, int amount, String displayname, String lore){
        List<String> list = new ArrayList<>();
        ItemStack item = new ItemStack(mat,amount);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(displayname);
        // A null lore skips setting lore, so only the name is applied; otherwise the lore is that
        // one line.
        if(lore!=null){
            list.add(lore);
            meta.setLore(list);
        }
        item.setItemMeta(meta);

        return item;
    }

    public static void rightClickVillager(Player player){
        // A null holder means no block or entity owns the menu; 9*3 gives slots 0 to 26.
        Inventory shop = Bukkit.createInventory(null,9*3,"§8>>§6FFA §7Shop§8<<");

        ItemStack pane = Inventorys.createItem(Material.STAINED_GLASS_PANE,1,"§a","§a");
        // Creating Items //
        ItemStack speed = Inventorys.createItem(Material.FEATHER,1,"§8>> §6Speed §8<<","Kaufe diesem Item um Speed zu bekommen! (10 Coins)");
        ItemStack heal = Inventorys.createItem(Material.REDSTONE,1,"§8>> §6Heal §8<<","Kaufe diesem Item um dich zu healen! (10 Coins)");
        ItemStack stärke = Inventorys.createItem(Material.NETHER_STAR,1,"§8>> §6Stärke §8<<","Kaufe diesem Item um stärker zu sein! (15 Coins)");

        shop.setItem(0,pane);shop.setItem(1,pane);shop.setItem(2,pane);shop.setItem(3,pane); shop.setItem(4,pane);shop.setItem(5,pane); shop.setItem(6,pane); shop.setItem(7,pane); shop.setItem(8,pane);
        // The offers sit at 10, 13 and 16 in the middle row, with panes filling all remaining
        // slots.
        shop.setItem(9,pane); shop.setItem(10,speed); shop.setItem(11,pane); shop.setItem(12,pane); shop.setItem(13,heal); shop.setItem(14,pane); shop.setItem(15,pane); shop.setItem(16, stärke); shop.setItem(17,pane);
        shop.setItem(18,pane); shop.setItem(19,pane);shop.setItem(20,pane);shop.setItem(21,pane); shop.setItem(22,pane);shop.setItem(23,pane); shop.setItem(24,pane); shop.setItem(25,pane); shop.setItem(26,pane);

        player.openInventory(shop);
    }

}
