// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements CommandSender {

    private final PlayerInventory inventory = new PlayerInventory();
    private final List<String> permissions;

    public Player(Location location, List<String> permissions) {
        super(location);
        this.permissions = permissions;
    }

    public PlayerInventory getInventory() { return inventory; }
    /**
     * Prints to standard output instead of the player's chat.
     */
    public void sendMessage(String message) { System.out.println(message); }
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
}
