/*
 * Runs the plugins end to end on the stub server from scripted console lines, capturing standard
 * output to check replies and reading the world's entity list to see which blocks spawned and
 * where they moved.
 */
package com.solvelia.movngblockscommandinterface.main;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.FallingBlock;
import org.junit.jupiter.api.Test;

class PluginMainTest {

    private static final String ALL = "movingblockapi.newblock movingblockapi.move movingblockapi.newstruct";
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Server server;

    /**
     * The returned list is the world's live list, so later server.run calls show up in it; an
     * empty permissions string leaves the player with none of the plugin's permissions.
     */
    private List<Entity> run(String permissions, String... lines) throws Exception {
        System.setOut(new PrintStream(out, true));
        server = new Server(permissions.split(" "));
        for (String line : lines) server.run(line);
        return server.getPlayer().getLocation().getWorld().getEntities();
    }

    @Test
    void stopLeavesNoEntity() throws Exception {
        assertTrue(run(ALL, "/newstructure Ship", "hold STONE", "/convertblock Ship", "place 3 64 5", "stop").isEmpty());
    }

    @Test
    void convertedBlockPlacedBecomesMovingBlock() throws Exception {
        // The dirt placed with a plain item must spawn nothing; the stone held after /convertblock
        // carries the lore checked below.
        List<Entity> entities = run(ALL, "hold DIRT", "place 1 64 1", "hold STONE", "/convertblock Ship");
        assertEquals(List.of("§7Place Moving Block", "§7Structure: Ship"), server.getPlayer().getInventory().getItemInMainHand().getItemMeta().getLore());
        assertTrue(entities.isEmpty());
        server.run("place 3 64 5");
        assertTrue(out.toString().endsWith("\nBlock placed\n§7Given the placeable moving block\n"));
        assertEquals(3, entities.size());
        assertEquals(Material.STONE, ((FallingBlock) entities.get(1)).getBlockData().getMaterial());
    }

    @Test
    void moveLiftsOnlyNamedStructure() throws Exception {
        List<Entity> entities = run(ALL, "/newstructure Ship", "/newstructure Raft", "hold STONE", "/convertblock Ship", "place 3 64 5",
                "/convertblock Raft", "place 9 64 9", "/move 0 5 0 Ship", "tick 200");
        // Entities 0 to 2 belong to Ship's block and 3 to 5 to Raft's; Ship's y of 63.51875 rises
        // by 5 to 68.51875 while Raft's stays.
        assertEquals(68.51875, entities.get(0).getLocation().getY(), 1e-9);
        assertEquals(63.51875, entities.get(3).getLocation().getY(), 1e-9);
    }

    @Test
    void refusedWithoutPermission() throws Exception {
        assertTrue(run("", "hold STONE", "/convertblock Ship", "place 3 64 5").isEmpty());
        // The refusal text comes from Command.testPermission, and the placement is still reported
        // since the event was not cancelled.
        assertTrue(out.toString().endsWith("\n§cYou do not have permission to use /convertblock.\nBlock placed\n"));
    }

    @Test
    void wrongArgumentsAreAnswered() throws Exception {
        run(ALL, "/convertblock", "/move 1 2");
        assertTrue(out.toString().endsWith("\n§cUh oh, those args weren't right.\n§cUh oh, not the right ammount of args. '§f[1, 2]§c'\n"));
    }
}
