// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

public class Entity {

    private final List<Entity> passengers = new ArrayList<>();
    private Location location;
    private int ticksLived;

    public Entity(Location location) {
        this.location = location.clone();
    }

    public Location getLocation() { return location.clone(); }
    /**
     * Live list here; Bukkit hands out a copy.
     */
    public List<Entity> getPassengers() { return passengers; }
    public int getTicksLived() { return ticksLived; }
    public void setTicksLived(int ticksLived) { this.ticksLived = ticksLived; }
    /**
     * No-op here; Bukkit turns gravity on or off.
     */
    public void setGravity(boolean gravity) { }

    public boolean teleport(Location location) {
        this.location = location.clone();
        for (Entity passenger : passengers) passenger.teleport(location);
        return true;
    }

    public boolean addPassenger(Entity passenger) {
        passenger.teleport(location);
        return passengers.add(passenger);
    }

    public void remove() {
        location.getWorld().getEntities().remove(this);
    }
}
