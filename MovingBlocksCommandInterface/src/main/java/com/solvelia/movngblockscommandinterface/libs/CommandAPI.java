/*
 * Registers commands straight into the server's command map, wrapping each callback so it runs
 * only when the sender passes the permission test and, if the API was built players-only, is a
 * player.
 */
package com.solvelia.movngblockscommandinterface.libs;

import java.util.List;
import java.util.function.BiConsumer;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class CommandAPI {

    private final JavaPlugin plugin;
    private final boolean playersOnly;

    public CommandAPI(JavaPlugin plugin, boolean playersOnly) {
        this.plugin = plugin; this.playersOnly = playersOnly;
    }

    public void addCommand(String label, String description, String permission, String usage, BiConsumer<CommandSender, String[]> onCommand) {
        Command command = new Command(label, description, permission, usage, onCommand);
        org.bukkit.command.Command bukkitCommand = new org.bukkit.command.Command(label, description, usage, List.of()) {
            @Override
            public boolean execute(CommandSender sender, String commandLabel, String[] args) {
                // The permission test runs first and messages the sender on failure; a permitted
                // non-player under playersOnly is dropped without a reply, and true is returned
                // either way.
                if (testPermission(sender) && (!playersOnly || sender instanceof Player)) command.getOnCommand().accept(sender, args);
                return true;
            }
        };
        bukkitCommand.setPermission(command.getPermission());
        plugin.getServer().getCommandMap().register(plugin.getName(), bukkitCommand);
    }
}
