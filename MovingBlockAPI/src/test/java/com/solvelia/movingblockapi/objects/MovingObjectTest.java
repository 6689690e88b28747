/*
 * Sets up a one-block ship on the stub server and checks that its moving block spawns as three
 * stacked entities, follows teleports, relative, timed and rotating moves, and leaves the world
 * empty when destroyed.
 */
package com.solvelia.movingblockapi.objects;

import static org.junit.jupiter.api.Assertions.*;

import com.solvelia.movingblockapi.main.PluginMain;

import java.util.List;

import org.bukkit.*;
import org.bukkit.entity.Entity;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MovingObjectTest {

    private Server server;
    private World world;
    private MovingBlock block;
    private MovingObject ship;

    @BeforeEach
    void start() throws Exception {
        server = new Server();
        world = server.getPlayer().getLocation().getWorld();
        block = new MovingBlock(at(3, 64, 5), Material.STONE);
        ship = new MovingObject("Ship", at(0, 64, 0));
        ship.addMovingBlock(block);
        PluginMain.sequencer.addMovingObject(ship);
    }

    private Location at(double x, double y, double z) {
        return new Location(world, x, y, z, 0, 0);
    }

    /**
     * All three entities must share this spot, and the count of 3 means nothing else is in the
     * world.
     */
    private void assertBlockAt(double x, double y, double z, float yaw, float pitch) {
        assertEquals(3, world.getEntities().size());
        for (Entity entity : world.getEntities()) {
            Location l = entity.getLocation();
            assertArrayEquals(new double[] {x, y, z, yaw, pitch}, new double[] {l.getX(), l.getY(), l.getZ(), l.getYaw(), l.getPitch()}, 1e-6);
        }
    }

    @Test
    void blockSpawnsRidingTogetherAndDestroys() {
        assertEquals(List.of(block.getShulker(), block.getFallingBlock()), block.getArmorStand().getPassengers());
        // A block made at (3, 64, 5) is expected at (2.5, 63.51875, 4.5).
        assertBlockAt(2.5, 63.51875, 4.5, 0, 0);
        block.destroy();
        assertTrue(world.getEntities().isEmpty());
    }

    @Test
    void blockTeleportsAndMoves() {
        block.teleport(world, 1, 2, 3, 10, 20);
        // The assertion expects teleport's last two arguments to land as pitch 10 and yaw 20.
        assertBlockAt(1, 2, 3, 20, 10);
        block.move(1, 1, 1, 5, 5);
        assertBlockAt(2, 3, 4, 25, 15);
    }

    @Test
    void objectMovesToLowerLocationOnce() {
        // Offset (3, 0, 5) from the ship plus target (-2, 60, -4) gives (1, 60, 1), expected as
        // (0.5, 59.51875, 0.5); repeating the same move must not shift it further.
        for (int i = 0; i < 2; i++) {
            ship.move(at(-2, 60, -4), 2);
            server.run("tick 40");
            assertBlockAt(0.5, 59.51875, 0.5, 0, 0);
        }
    }

    @Test
    void objectMovesByOffsetAndRotatesAndBlockUpdates() {
        ship.move(1, -2, 3, 1);
        ship.rotate(90, 30, 0, 1);
        server.run("tick 20");
        assertBlockAt(3.5, 61.51875, 7.5, 90, 30);
        // Each server tick adds one to ticksLived, so 10 after 20 ticks requires the value to have
        // been set back during the run.
        assertEquals(10, block.getFallingBlock().getTicksLived());
    }

    @Test
    void objectDestroyRemovesBlocks() {
        ship.destroy();
        assertTrue(world.getEntities().isEmpty());
    }
}
