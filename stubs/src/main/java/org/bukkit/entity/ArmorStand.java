// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;

public class ArmorStand extends Entity {

    public ArmorStand(Location location) {
        super(location);
    }

    /**
     * No-ops here, unlike Bukkit.
     */
    public void setBasePlate(boolean basePlate) { }
    public void setVisible(boolean visible) { }
}
