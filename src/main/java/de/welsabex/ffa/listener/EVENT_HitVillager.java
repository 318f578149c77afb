/*
 * Turns villagers into a coin shop. Right-clicking a villager opens a 27-slot inventory with three
 * offers. Clicking an offer spends coins through CoinsAPI and gives a matching consumable, and
 * right-clicking that consumable later applies speed, healing or strength. The shop handlers are
 * tied together only by strings: the shop is recognised by its title and each item by its display
 * name, so the title used in onRightClick and onClick and every display name passed to createItem
 * must match exactly. Attacks by players on villagers are cancelled unless the attacker's name is
 * in CMD_Delete.delete.
 */
package de.welsabex.ffa.listener;

import de.welsabex.ffa.Main;
import de.welsabex.ffa.coins.CoinsAPI;
import de.welsabex.ffa.commands.CMD_Delete;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class EVENT_HitVillager implements Listener {

    /**
     * Builds a stack with the given display name and, when lore is non-null, a single lore line;
     * with null lore no lore is set.
     */
    public static ItemStack createItem (Material mat, int Amount, String displayname, String lore) {

        List<String> list = new ArrayList<>();
        ItemStack item = new ItemStack(mat, Amount);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(displayname);
        if (lore != null) {
            list.add(lore);
            meta.setLore(list);
        }
        item.setItemMeta(meta);
        return item;
    }

    @EventHandler
    public void onHit(EntityDamageByEntityEvent e){
        if(e.getDamager() instanceof Player){
            Player p = (Player) e.getDamager();
                // Only hits by a player on a villager are filtered; all other damage events are
                // left unchanged.
                if(e.getEntity() instanceof Villager){
                    if(CMD_Delete.delete.contains(p.getName())){
                        e.setCancelled(false);
                    }else{
                        e.setCancelled(true);
                    }
                }
        }
    }

    @EventHandler
    public void onRightClick(PlayerInteractEntityEvent e){
        Player p = e.getPlayer();
        if (!(e.getRightClicked() instanceof Villager))
        {
            return;
        }


        // Cancelling keeps the villager's own trading window from opening instead of the shop.
        e.setCancelled(true);

        Inventory shop = Bukkit.createInventory(null, 27, "§8>>§6FFA §7Shop§8<<");

        // The filler's name and lore are only a colour code, so hovering over it shows no visible
        // text.
        ItemStack pane = createItem(Material.STAINED_GLASS_PANE, 1, "§a", "§a");
        ItemStack speed = createItem(Material.FEATHER, 1, "§8>> §6Speed §8<<", "Kaufe diesem Item um Speed zu bekommen! (10 Coins)");
        ItemStack heal = createItem(Material.REDSTONE, 1, "§8>> §6Heal §8<<", "Kaufe diesem Item um dich zu healen! (10 Coins)");
        ItemStack Stärke = createItem(Material.NETHER_STAR, 1, "§8>> §6Stärke §8<<", "Kaufe diesem Item um Stärker zu sein! (15 Coins)");



        // The top row, slots 0 to 8, is all filler.
        shop.setItem(0, pane);
        shop.setItem(1, pane);
        shop.setItem(2, pane);
        shop.setItem(3, pane);
        shop.setItem(4, pane);
        shop.setItem(5, pane);
        shop.setItem(6, pane);
        shop.setItem(7, pane);
        shop.setItem(8, pane);

        shop.setItem(9, pane);
        // The middle row puts the three offers at slots 10, 13 and 16, with filler between them.
        shop.setItem(10, speed);
        shop.setItem(11, pane);
        shop.setItem(12, pane);
        shop.setItem(13, heal);
        shop.setItem(14, pane);
        shop.setItem(15, pane);
        shop.setItem(16, Stärke);
        shop.setItem(17, pane);

        shop.setItem(18, pane);
        shop.setItem(19, pane);
        shop.setItem(20, pane);
        shop.setItem(21, pane);
        shop.setItem(22, pane);
        shop.setItem(23, pane);
        shop.setItem(24, pane);
        shop.setItem(25, pane);
        shop.setItem(26, pane);

        p.openInventory(shop);
    }

    @EventHandler
    public void onClick(InventoryClickEvent e){
        Player p = (Player)e.getWhoClicked();
        // The shop is identified only by this title, which must equal the one used in
        // onRightClick.
        if (e.getInventory().getName().equals("§8>>§6FFA §7Shop§8<<"))
        {
            // The click is cancelled before any other check, so no slot in the shop can be taken,
            // even an empty or unnamed one.
            e.setCancelled(true);
            if (e.getCurrentItem() == null || e.getCurrentItem().getItemMeta() == null || e.getCurrentItem().getItemMeta().getDisplayName() == null) return;
            if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8>> §6Speed §8<<"))
            {

                // coins is the balance after paying and is negative exactly when the player cannot
                // afford the item. With 10 coins, 10 minus 10 gives 0 and the purchase goes
                // through; with 9 coins it gives -1 and is refused.
                int coins = CoinsAPI.getMoney(p.getName()) - 10;

                if(coins <= -1){
                    p.sendMessage(Main.Prefix + "§cDazu hast du nicht genug Coins!");
                }
                else{
                    CoinsAPI.removeMoney(p.getName(), 10);
                    // The bought item keeps the shop icon's display name, which is what the
                    // right-click handler matches; only the lore differs.
                    ItemStack speed = createItem(Material.FEATHER, 1, "§8>> §6Speed §8<<", "Rechtsklick für Speed!");
                    p.getInventory().addItem(speed);
                }
            }
            else
            {
                if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8>> §6Heal §8<<"))
                {
                    int coins = CoinsAPI.getMoney(p.getName()) - 10;

                    if(coins <= -1){
                        p.sendMessage(Main.Prefix + "§cDazu hast du nicht genug Coins!");
                    }
                    else{
                        CoinsAPI.removeMoney(p.getName(), 10);
                        ItemStack heal = createItem(Material.REDSTONE, 1, "§8>> §6Heal §8<<", "Rechtsklick fürs heilen!");
                        p.getInventory().addItem(heal);
                    }
                }
                else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8>> §6Stärke §8<<"))
                {
                    // This is the same check with a price of 15: a balance of 12 gives -3 and is
                    // refused.
                    int coins = CoinsAPI.getMoney(p.getName()) - 15;

                    if(coins <= -1){
                        p.sendMessage(Main.Prefix + "§cDazu hast du nicht genug Coins!");
                    }
                    else {
                        CoinsAPI.removeMoney(p.getName(), 15);
                        ItemStack Stärke = createItem(Material.NETHER_STAR, 1, "§8>> §6Stärke §8<<", "Rechtsklick für Stärke!");
                        p.getInventory().addItem(Stärke);
                    }
                }
            }
        }
    }

    @EventHandler
    public void onClick(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        // remaining is the held stack with one item fewer; putting it back in the hand uses up one
        // consumable, so 3 feathers become 2.
        ItemStack remaining = e.getPlayer().getItemInHand().clone();
        remaining.setAmount(remaining.getAmount() - 1);
        // Only right-clicks with a named item in hand go further; left-clicks and items without a
        // name are left untouched.
        if (((e.getAction().equals(Action.RIGHT_CLICK_AIR)) || (e.getAction().equals(Action.RIGHT_CLICK_BLOCK))) && p.getItemInHand().getItemMeta() != null && p.getItemInHand().getItemMeta().getDisplayName() != null)
        {
            if(p.getItemInHand().getItemMeta().getDisplayName().equals("§8>> §6Speed §8<<")){
                p.getInventory().setItemInHand(remaining);
                // 20 * 12 ticks is 12 seconds at 20 ticks per second, and amplifier 1 gives level
                // II.
                p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 20 * 12, 1));
            }
            else
           {
               if(p.getItemInHand().getItemMeta().getDisplayName().equals("§8>> §6Heal §8<<")){
                   p.getInventory().setItemInHand(remaining);
                   // Health is set to 20, which is full health at the default maximum.
                   p.setHealth(20);
           }
           else
           {
               if(p.getItemInHand().getItemMeta().getDisplayName().equals("§8>> §6Stärke §8<<")){
               p.getInventory().setItemInHand(remaining);
               // Gives Strength II for 12 seconds, the same timing as the speed item.
               p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 20 * 12, 1));
           }
        }
    }
}
}
}
