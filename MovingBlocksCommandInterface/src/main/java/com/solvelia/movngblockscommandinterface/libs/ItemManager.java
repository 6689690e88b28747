/*
 * Replaces an item's lore with the given lines and stores the meta back so the change reaches the
 * item.
 */
package com.solvelia.movngblockscommandinterface.libs;

import java.util.Arrays;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemManager {

    public static void setLore(ItemStack item, String... lore) {
        ItemMeta meta = item.getItemMeta();
        meta.setLore(Arrays.asList(lore));
        item.setItemMeta(meta);
    }
}
