/*
 * Command and event front end for the moving-block API. It borrows the API's static sequencer and
 * registers three commands and a block-place listener through CommandAPI and Events. /convertblock
 * tags the held item's lore with a structure name. Placing that item cancels the real placement
 * and spawns a MovingBlock attached to the named structure instead. /newstructure creates a named
 * structure at the player's position, and /move shifts structures by name.
 */
package com.solvelia.movngblockscommandinterface.main;

import com.solvelia.movingblockapi.main.Sequencer;
import com.solvelia.movingblockapi.objects.MovingBlock;
import com.solvelia.movingblockapi.objects.MovingObject;
import com.solvelia.movngblockscommandinterface.libs.CommandAPI;
import com.solvelia.movngblockscommandinterface.libs.Events;
import com.solvelia.movngblockscommandinterface.libs.ItemManager;

import java.util.Arrays;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginMain extends JavaPlugin {

    private static Sequencer sequencer;

    @Override
    public void onEnable() {
        // Read once here, so the API plugin must already be enabled; otherwise this stays null and
        // later calls on it fail.
        sequencer = com.solvelia.movingblockapi.main.PluginMain.sequencer;

        CommandAPI commandAPI = new CommandAPI(this, false);

        commandAPI.addCommand("convertblock", "Converts the block in your hand into a floating block.", "movingblockapi.newblock", "/convertblock [Structure]", (sender, args) -> {
            if (args.length == 1) {
                if (sender instanceof Player) {
                    Player player = (Player) sender;
                    ItemStack item = player.getInventory().getItemInMainHand();
                    // These two lore lines are what the place listener below looks for. Line one
                    // marks the item, and line two carries the structure name after its prefix.
                    ItemManager.setLore(item, "§7Place Moving Block", "§7Structure: " + args[0]);
                    player.sendMessage("§7Given the placeable moving block");
                }
            } else {
                sender.sendMessage("§cUh oh, those args weren't right.");
            }
        });

        commandAPI.addCommand("move", "Move a floating structure.", "movingblockapi.move", "/move [x] [y] [z] [Structure]", (sender, args) -> {
            if (sender instanceof Player) {
                if (args.length == 4) {
                    // Coordinates must be integers, since Integer.parseInt throws
                    // NumberFormatException on input such as 1.5. The move always lasts 10
                    // seconds, which is 200 ticks.
                    sequencer.moveMovingObject(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2]), 10, args[3]);
                } else {
                    sender.sendMessage("§cUh oh, not the right ammount of args. '§f" + Arrays.toString(args) + "§c'");
                }
            }
        });

        commandAPI.addCommand("newstructure", "Create a new floating structure.", "movingblockapi.newstruct", "/newstructure [Structure]", (sender, args) -> {
            if (args.length == 1 && sender instanceof Player) {
                Player player = (Player) sender;
                // Duplicate names are not rejected. /move then shifts every match, while new
                // blocks join only the first one.
                sequencer.addMovingObject(new MovingObject(args[0], player.getLocation()));
            }
        });

        Events<BlockPlaceEvent> blockPlaceEvent = new Events<>(this, BlockPlaceEvent.class);
        blockPlaceEvent.onEvent(event -> {
            List<String> lore = event.getItemInHand().getItemMeta().getLore();
            // Only items whose first lore line is exactly the marker count; ordinary placements
            // pass through untouched.
            if (lore == null || lore.isEmpty()) return;
            if (lore.get(0).equals("§7Place Moving Block")) {
                // Cancelling keeps the world block from being placed, and the item's material
                // becomes the floating block's look.
                event.setCancelled(true);
                String structureName = lore.get(1).replace("§7Structure: ", "");
                MovingBlock movingBlock = new MovingBlock(event.getBlockPlaced().getLocation(), event.getItemInHand().getType());
                sequencer.addMovingBlock(movingBlock);
                // If no structure has that name, the block still floats but belongs to no
                // structure, so /move will not carry it.
                sequencer.addMovingBlockToMovingObject(movingBlock, structureName);
            }
        });

    }

    @Override
    public void onDisable() {
        sequencer.onDisable();
    }
}
