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
        // A null lore leaves lore unset; otherwise it becomes one single lore line.
        if(lore!=null){
            list.add(lore);
            meta.setLore(list);
        }
        item.setItemMeta(meta);

        return item;
    }

    public static void rightClickVillager(Player player){
        // 9*3 gives 27 slots, indexed 0 to 26; the null holder means no block or entity owns it.
        Inventory shop = Bukkit.createInventory(null,9*3,"§8>>§6FFA §7Shop§8<<");

        // Filler pane for all unused slots; its name and lore are only a color code, so no text
        // shows.
        ItemStack air = Inventorys.createItem(Material.STAINED_GLASS_PANE,1,"§a","§a");
        // Creating Items //
        ItemStack speed = Inventorys.createItem(Material.FEATHER,1,"§8>> §6Speed §8<<","Kaufe diesem Item um Speed zu bekommen! (10 Coins)");
        ItemStack heal = Inventorys.createItem(Material.REDSTONE,1,"§8>> §6Heal §8<<","Kaufe diesem Item um dich zu healen! (10 Coins)");
        ItemStack stärke = Inventorys.createItem(Material.NETHER_STAR,1,"§8>> §6Stärke §8<<","Kaufe diesem Item um stärker zu sein! (15 Coins)");

        shop.setItem(0,air);shop.setItem(1,air);shop.setItem(2,air);shop.setItem(3,air); shop.setItem(4,air);shop.setItem(5,air); shop.setItem(6,air); shop.setItem(7,air); shop.setItem(8,air);
        // The three offers sit in the middle row at slots 10, 13 and 16.
        shop.setItem(9,air); shop.setItem(10,speed); shop.setItem(11,air); shop.setItem(12,air); shop.setItem(13,heal); shop.setItem(14,air); shop.setItem(15,air); shop.setItem(16, stärke); shop.setItem(17,air);
        shop.setItem(18,air); shop.setItem(19,air);shop.setItem(20,air);shop.setItem(21,air); shop.setItem(22,air);shop.setItem(23,air); shop.setItem(24,air); shop.setItem(25,air); shop.setItem(26,air);

        player.openInventory(shop);
    }

}
