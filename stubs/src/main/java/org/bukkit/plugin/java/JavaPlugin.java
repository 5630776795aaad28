// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

    private Server server;
    private String name;
    private Map<String, Command> commands;

    // Host: the server hands the plug-in what its plugin.yml declares.
    public void init(Server server, String name, Map<String, Command> commands) {
        this.server = server;
        this.name = name;
        this.commands = commands;
    }

    public void onEnable() {
    }

    public Server getServer() {
        return server;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns a bare Command holding only an executor; Bukkit's gives a PluginCommand.
     */
    public Command getCommand(String name) {
        return commands.get(name);
    }
}
