// Stand-in for the Bukkit API.
package org.bukkit.command;

import java.util.List;

public abstract class Command {

    private final String name;
    private String permission;

    /**
     * Description, usage and aliases are dropped here; Bukkit's Command keeps them.
     */
    protected Command(String name, String description, String usageMessage, List<String> aliases) {
        this.name = name;
    }

    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);

    public String getName() { return name; }
    public void setPermission(String permission) { this.permission = permission; }

    public boolean testPermission(CommandSender sender) {
        if (permission == null || sender.hasPermission(permission)) return true;
        sender.sendMessage("§cYou do not have permission to use /" + name + ".");
        return false;
    }
}
