/*
 * Groups moving blocks under a name and a tracked centre and animates them with queued per-tick
 * events. Each move or rotate call splits the total change into 20 × seconds equal steps. It then
 * queues a MovingEvent whose runnable applies one step to every block. update, called each tick by
 * the sequencer, advances all queued events, so overlapping calls add their steps together. The
 * centre jumps to the target at once rather than following the blocks.
 */
package com.solvelia.movingblockapi.objects;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

public class MovingObject {

    private Location center;
    private final List<MovingBlock> movingBlocks;
    private final List<MovingEvent> movingEvents;
    private final String name;

    public MovingObject(String name, Location center) {
        this.center = center;
        movingBlocks = new ArrayList<>();
        movingEvents = new ArrayList<>();
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void addMovingBlock(MovingBlock movingBlock) {
        movingBlocks.add(movingBlock);
    }

    /**
     * The target is absolute. For example, centre x 0, target x 10 and seconds 5 give 100 ticks of
     * 0.1 each. With seconds 0 the step is infinite or NaN, but ticksToMove is 0, so the event
     * removes itself on its first tick without running.
     */
    public void move(Location location, int seconds) {
        double distanceX = location.getX() - center.getX();

        double distanceY = location.getY() - center.getY();

        double distanceZ = location.getZ() - center.getZ();

        final double distanceMovePerTickX = distanceX / (20 * seconds);
        final double distanceMovePerTickY = distanceY / (20 * seconds);
        final double distanceMovePerTickZ = distanceZ / (20 * seconds);
        final int ticksToMove = 20 * seconds;
        // Because the centre is updated now, a second call measures from this target even while
        // the first animation is still running.
        center = location.clone();

        movingEvents.add(new MovingEvent(() -> {
            for (MovingBlock movingBlock : movingBlocks)
                movingBlock.move(distanceMovePerTickX, distanceMovePerTickY, distanceMovePerTickZ, 0, 0);
        }, ticksToMove));
    }

    /**
     * Relative version with the same stepping; for example, x 4 over 2 seconds is 40 steps of 0.1.
     */
    public void move(double x, double y, double z, int seconds) {
        final double distanceMovePerTickX = x / (20 * seconds);
        final double distanceMovePerTickY = y / (20 * seconds);
        final double distanceMovePerTickZ = z / (20 * seconds);
        final int ticksToMove = 20 * seconds;
        center = center.clone().add(x, y, z);

        movingEvents.add(new MovingEvent(() -> {
            for (MovingBlock movingBlock : movingBlocks)
                movingBlock.move(distanceMovePerTickX, distanceMovePerTickY, distanceMovePerTickZ, 0,0);
        }, ticksToMove));
    }

    /**
     * Spreads the yaw and pitch over 20 × seconds ticks, for example yaw 90 over 1 second is 4.5
     * per tick. Each block turns its own stand, and the centre is not changed.
     */
    public void rotate(float yaw, float pitch, float roll, int seconds) {
        final float distanceMovePerTickYaw = yaw / (20 * seconds);
        final float distanceMovePerTickPitch = pitch / (20 * seconds);
        final int ticksToMove = 20 * seconds;

        movingEvents.add(new MovingEvent(() -> {
            for (MovingBlock movingBlock : movingBlocks)
                movingBlock.move(0, 0, 0, distanceMovePerTickPitch, distanceMovePerTickYaw);
        }, ticksToMove));

    }

    public void destroy() {
        for (MovingBlock movingBlock : movingBlocks) movingBlock.destroy();
    }

    public void update() {
        // Iterate over a copy, finished events remove themselves from the list
        for (MovingEvent movingEvent : new ArrayList<>(movingEvents))
            movingEvent.tick();
    }

    /**
     * One queued animation: runs its runnable once per tick for ticksToRun ticks, then removes
     * itself from the enclosing object's list.
     */
    public class MovingEvent {

        private Runnable runnable;
        private int ticksToRun;

        MovingEvent(Runnable runnable, int ticksToRun) {
            this.runnable = runnable;
            this.ticksToRun = ticksToRun;
        }

        void tick() {
            // An event built with N ticks runs N times and is removed on tick N + 1.
            if (ticksToRun <= 0) {
                delete();
                return;
            }
            runnable.run();
            ticksToRun--;
        }

        void delete() {
            // Removing from the live list works because update loops over a copy; removing during
            // a loop over movingEvents itself would throw ConcurrentModificationException.
            movingEvents.remove(this);
        }

    }
}
