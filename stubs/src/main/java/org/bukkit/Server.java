// Stand-in for the Minecraft server: it enables the plug-in, keeps players, runs commands and ticks.
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final Map<UUID, Player> online = new LinkedHashMap<>();
    private final Map<String, Command> commands = new HashMap<>();
    // Each timer task with its next due tick and its period.
    private final Map<Runnable, long[]> timers = new LinkedHashMap<>();
    private long clock;

    public Server() {
        // Each new Server overwrites the static one, so Bukkit calls reach the latest server;
        // Bukkit itself refuses to set its server twice.
        Bukkit.server = this;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Collection<Player> getOnlinePlayers() {
        return online.values();
    }

    public Player getPlayer(UUID id) {
        return online.get(id);
    }

    public JavaPlugin enablePlugin() throws ReflectiveOperationException {
        Map<String, Object> yml = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        ((Map<String, ?>) yml.get("commands")).keySet().forEach(name -> commands.put(name, new Command()));
        plugin.init(this, (String) yml.get("name"), commands);
        plugin.onEnable();
        return plugin;
    }

    public Player join(String name, Location at) {
        // Only adds the player to the online map; unlike a real server, it fires no
        // PlayerJoinEvent.
        Player player = new Player(UUID.randomUUID(), name, at);
        online.put(player.getUniqueId(), player);
        return player;
    }

    public void quit(Player player) throws ReflectiveOperationException {
        pluginManager.callEvent(new PlayerQuitEvent(player));
        online.remove(player.getUniqueId());
    }

    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        Command command = commands.get(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command.");
            return false;
        }
        return command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    // Host: what BukkitRunnable.runTaskTimer calls.
    public void runTaskTimer(Runnable task, long delay, long period) {
        timers.put(task, new long[] {clock + delay, period});
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++, clock++)
            timers.forEach((task, due) -> {
                if (due[0] == clock) {
                    task.run();
                    due[0] += due[1];
                }
            });
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Server server = new Server();
        System.out.println("Enabled " + server.enablePlugin().getName());
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine())
            server.dispatchCommand(System.out::println, in.nextLine());
    }
}
