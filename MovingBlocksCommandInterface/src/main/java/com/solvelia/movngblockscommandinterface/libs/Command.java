/*
 * Holds the label, description, permission, usage text and sender-and-arguments handler for one
 * command. Each value is fixed when the object is built and is only exposed afterwards through
 * plain getters.
 */
package com.solvelia.movngblockscommandinterface.libs;

import java.util.function.BiConsumer;

import org.bukkit.command.CommandSender;

class Command {

    private String label, description, permission, usage;
    private BiConsumer<CommandSender, String[]> onCommand;

    Command(String label, String description, String permission, String usage, BiConsumer<CommandSender, String[]> onCommand) {
        this.label = label; this.description = description; this.permission = permission; this.usage = usage; this.onCommand = onCommand;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public String getPermission() {
        return permission;
    }

    public String getUsage() {
        return usage;
    }

    public BiConsumer<CommandSender, String[]> getOnCommand() {
        return onCommand;
    }
}
