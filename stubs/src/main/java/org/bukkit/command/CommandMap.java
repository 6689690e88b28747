// Stand-in for the Bukkit API.
package org.bukkit.command;

import java.util.*;

public class CommandMap {

    private final Map<String, Command> commands = new HashMap<>();

    /**
     * Ignores fallbackPrefix, which Bukkit uses for a prefix:name label.
     */
    public void register(String fallbackPrefix, Command command) {
        commands.putIfAbsent(command.getName(), command);
    }

    public boolean dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        Command command = commands.get(words[0]);
        if (command == null) return false;
        command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        return true;
    }
}
