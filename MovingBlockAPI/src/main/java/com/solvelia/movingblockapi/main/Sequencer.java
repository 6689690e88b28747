/*
 * Keeps the registries of moving blocks and moving objects and passes each lifecycle call on to
 * them. onTick updates every block and then every object, and onDisable destroys them in the same
 * order. The move methods forward to objects. The MovingBlock constructor calls addMovingBlock on
 * itself, so a block joins this list as soon as it is built.
 */
package com.solvelia.movingblockapi.main;

import com.solvelia.movingblockapi.objects.MovingBlock;
import com.solvelia.movingblockapi.objects.MovingObject;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

public class Sequencer {

    private final List<MovingBlock> movingBlocks;
    private final List<MovingObject> movingObjects;

    public Sequencer() {
        movingBlocks = new ArrayList<>();
        movingObjects = new ArrayList<>();
    }

    public void onEnable() {

    }

    public void onDisable() {
        if (!movingBlocks.isEmpty())
            for (MovingBlock movingBlock : movingBlocks) movingBlock.destroy();
        if (!movingObjects.isEmpty())
            for (MovingObject movingObject : movingObjects) movingObject.destroy();
    }

    public void onTick() {
        if (!movingBlocks.isEmpty())
            for (MovingBlock movingBlock : movingBlocks) movingBlock.update();
        if (!movingObjects.isEmpty())
            for (MovingObject movingObject : movingObjects) movingObject.update();
    }

    /**
     * Sends every registered object to the same absolute target, not just one of them; each object
     * works out its own per-tick step from its own centre.
     */
    public void moveMovingObject(Location location, int seconds) {
        if (!movingObjects.isEmpty())
            for (MovingObject movingObject : movingObjects) movingObject.move(location, seconds);
    }

    /**
     * Relative move applied to each object whose name matches exactly. Names are not unique, so
     * all duplicates move together, and a name with no match does nothing.
     */
    public void moveMovingObject(double x, double y, double z, int seconds, String name) {
        if (!movingObjects.isEmpty())
            for (MovingObject movingObject : movingObjects) if (movingObject.getName().equals(name)) movingObject.move(x, y, z, seconds);
    }

    /**
     * There is no duplicate check, so a block added twice is updated twice per tick and destroyed
     * twice on disable.
     */
    public void addMovingBlock(MovingBlock movingBlock) {
        movingBlocks.add(movingBlock);
    }

    public void addMovingObject(MovingObject movingObject) {
        movingObjects.add(movingObject);
    }

    /**
     * Attaches the block only to the first object with that name and reports whether one was
     * found. The block also stays in this sequencer's own list.
     */
    public boolean addMovingBlockToMovingObject(MovingBlock movingBlock, String name) {
        for (MovingObject movingObject : movingObjects) {
            if (movingObject.getName().equals(name)) {
                movingObject.addMovingBlock(movingBlock);
                return true;
            }
        }
        return false;
    }

}
