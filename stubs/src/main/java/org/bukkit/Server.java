// Stand-in server (the host): not Minecraft, but a plain console in its place. It loads the
// plug-in named by plugin.yml, enables it with its data folder at plugins/<name>/, then runs one
// console line at a time (see README) and one server tick after each. Everything a player or the
// console receives is printed as "[who] text" with colour codes removed.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerSwapHandItemsEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, Double> balances = new HashMap<>();
    private final Map<String, String> permissionDefaults = new HashMap<>();
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final World world = new World("world");
    private final List<String> output = new ArrayList<>();
    private final PrintStream out;
    private JavaPlugin plugin;

    private Server(PrintStream out) {
        this.out = out;
    }

    /** java -jar server.jar <plug-in jar>: starts the server with the plug-in and reads lines from standard input. */
    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("usage: java -jar stubs/target/server.jar <plug-in jar>");
            System.exit(2);
        }
        ClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader());
        Server server = start(new File("."), loader, System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while (server.plugin.isEnabled() && (line = in.readLine()) != null) {
            server.run(line);
        }
        server.stop();
    }

    /** Loads plugin.yml and the main class through loader and enables the plug-in under root/plugins/<name>. */
    public static Server start(File root, ClassLoader loader, PrintStream out) throws Exception {
        Server server = new Server(out);
        Bukkit.server = server;
        PluginDescriptionFile description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new PluginDescriptionFile(in);
        }
        server.permissionDefaults.putAll(description.getPermissionDefaults());
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
        plugin.init(description, new File(root, "plugins/" + description.getName()));
        server.plugin = plugin;
        server.pluginManager.addPlugin(plugin);
        server.print("server", "Stand-in server, Bukkit " + Bukkit.getBukkitVersion() + ": enabling " + plugin.getName() + " v" + description.getVersion());
        plugin.setEnabled(true);
        // Bukkit's loader calls onLoad before onEnable, but onLoad is never called here.
        plugin.onEnable();
        return server;
    }

    /** Calls onDisable once. */
    public void stop() {
        if (plugin.isEnabled()) {
            plugin.onDisable();
            plugin.setEnabled(false);
            print("server", "Stopped");
        }
    }

    /** Prints what who receives, one line per line of text, without colour codes. */
    public void print(String who, String message) {
        for (String line : String.valueOf(message).replaceAll("(?i)§[0-9a-fk-orx]", "").split("\n", -1)) {
            output.add("[" + who + "] " + line);
            out.println("[" + who + "] " + line);
        }
    }

    /** Everything printed so far. */
    public List<String> getOutput() {
        return output;
    }

    public Player getPlayer(String name) {
        // Matches the exact name, ignoring case, while Bukkit's getPlayer also accepts the unique
        // start of a name and picks the closest match.
        return players.get(name.toLowerCase());
    }

    public Collection<Player> getOnlinePlayers() {
        return new ArrayList<>(players.values());
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public World getWorld() {
        return world;
    }

    /** The plugin.yml default of a declared permission, or null. */
    public String getPermissionDefault(String permission) {
        return permissionDefaults.get(permission);
    }

    /** The economy stand-in: balances start at 0. */
    public double getBalance(String player) {
        return balances.getOrDefault(player.toLowerCase(), 0.0);
    }

    public void setBalance(String player, double amount) {
        balances.put(player.toLowerCase(), amount);
    }

    /** Runs one console line, then one server tick. */
    public void run(String line) {
        String[] a = line.trim().split("\\s+");
        try {
            switch (a[0]) {
                case "" -> {
                }
                case "join" -> join(a[1]);
                case "op" -> player(a[1]).setOp(true);
                case "perm" -> player(a[1]).setPermission(a[2], Boolean.parseBoolean(a[3]));
                case "gamemode" -> player(a[1]).setGameMode(GameMode.valueOf(a[2].toUpperCase()));
                case "money" -> money(player(a[1]), a.length > 2 ? Double.valueOf(a[2]) : null);
                case "item" -> item(player(a[1]), Material.valueOf(a[2].toUpperCase()), a.length > 3 ? Integer.parseInt(a[3]) : 1);
                case "hold" -> player(a[1]).getInventory().setHeldItemSlot(Integer.parseInt(a[2]));
                case "cmd" -> playerCommand(player(a[1]), rest(line, 2));
                case "console" -> dispatch(console, rest(line, 1));
                case "chat" -> chat(player(a[1]), rest(line, 2));
                case "click" -> click(player(a[1]), Integer.parseInt(a[2]), Arrays.copyOfRange(a, 3, a.length));
                case "close" -> player(a[1]).closeInventory();
                case "use" -> use(player(a[1]));
                case "swap" -> swap(player(a[1]));
                case "place" -> place(player(a[1]), block(a, 2));
                case "break" -> breakBlock(player(a[1]), block(a, 2));
                case "view" -> view(player(a[1]));
                case "inv" -> inv(player(a[1]));
                case "block" -> showBlock(block(a, 1));
                case "drops" -> drops();
                case "wait" -> {
                    for (int i = 0; i < Integer.parseInt(a[1]); i++) {
                        scheduler.tick();
                    }
                    return;
                }
                case "stop" -> {
                    stop();
                    return;
                }
                default -> print("server", "Unknown line: " + line);
            }
        } catch (RuntimeException e) {
            print("server", "Cannot run '" + line.trim() + "': " + e);
        }
        scheduler.tick();
    }

    private static String rest(String line, int skip) {
        String[] parts = line.trim().split("\\s+", skip + 1);
        return parts.length > skip ? parts[skip] : "";
    }

    private Player player(String name) {
        Player player = getPlayer(name);
        if (player == null) {
            throw new IllegalArgumentException("no player " + name + " online");
        }
        return player;
    }

    private Block block(String[] a, int from) {
        return world.getBlockAt(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
    }

    private void join(String name) {
        if (getPlayer(name) == null) {
            // No PlayerJoinEvent is fired here, so listeners that Bukkit would call on join never
            // run.
            players.put(name.toLowerCase(), new Player(name, world));
            print("server", name + " joined the game");
        }
    }

    private void money(Player player, Double amount) {
        if (amount != null) {
            setBalance(player.getName(), amount);
        }
        print("server", player.getName() + " has " + getBalance(player.getName()));
    }

    private void item(Player player, Material type, int amount) {
        player.getInventory().addItem(new ItemStack(type, amount)).values()
                .forEach(rest -> print("server", "No room for " + rest));
    }

    private void playerCommand(Player player, String line) {
        String command = line.startsWith("/") ? line : "/" + line;
        PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, command);
        pluginManager.callEvent(event);
        if (!event.isCancelled()) {
            // Dispatches the line as the player typed it, while Bukkit dispatches the event's
            // message, which a listener may have rewritten.
            dispatch(player, command.substring(1));
        }
    }

    private void dispatch(CommandSender sender, String line) {
        String[] parts = (line.startsWith("/") ? line.substring(1) : line).trim().split("\\s+");
        PluginCommand command = plugin.getCommand(parts[0]);
        // With no executor set, Bukkit falls back to the plug-in's own onCommand, but here the
        // command counts as unknown.
        if (command == null || command.getExecutor() == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        try {
            // The returned boolean is ignored, while Bukkit sends the command's usage text when an
            // executor returns false.
            command.getExecutor().onCommand(sender, command, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
        } catch (RuntimeException e) {
            sender.sendMessage("An internal error occurred while attempting to perform this command");
            print("server", "Command '" + line + "' threw " + e);
            e.printStackTrace();
        }
    }

    private void chat(Player player, String text) {
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, text);
        pluginManager.callEvent(event);
        if (!event.isCancelled()) {
            for (Player receiver : getOnlinePlayers()) {
                // Sends the typed text in a fixed form to all online players, while Bukkit formats
                // the event's message with its format string and sends it only to the event's
                // recipients.
                receiver.sendMessage("<" + player.getName() + "> " + text);
            }
            console.sendMessage("<" + player.getName() + "> " + text);
        }
    }

    /** Options: left, right, shift_left, shift_right, bottom. An uncancelled click swaps slot and cursor. */
    private void click(Player player, int slot, String[] options) {
        List<String> opts = Arrays.asList(options);
        boolean bottom = opts.contains("bottom");
        if (!bottom && !player.hasOpenInventory()) {
            print("server", player.getName() + " has no inventory open");
            return;
        }
        InventoryView view = player.getOpenInventory();
        Inventory clicked = bottom ? player.getInventory() : view.getTopInventory();
        InventoryClickEvent event = new InventoryClickEvent(view, clicked, slot,
                opts.contains("right") || opts.contains("shift_right"), opts.contains("shift_left") || opts.contains("shift_right"));
        pluginManager.callEvent(event);
        if (!event.isCancelled()) {
            ItemStack inSlot = clicked.getItem(slot);
            // Every uncancelled click, whether left, right or shift, swaps slot and cursor here,
            // while Bukkit picks up half a stack on a right click and moves items between
            // inventories on a shift click.
            clicked.setItem(slot, player.getItemOnCursor());
            player.setItemOnCursor(inSlot == null ? null : new ItemStack(inSlot));
        }
    }

    private static ItemStack orNull(ItemStack item) {
        return item.getType() == Material.AIR ? null : item;
    }

    /** A right-click into the air: one event for the main hand, then one for a filled off hand. */
    private void use(Player player) {
        pluginManager.callEvent(new PlayerInteractEvent(player, orNull(player.getItemInHand()), EquipmentSlot.HAND));
        ItemStack off = player.getInventory().getItemInOffHand();
        if (off.getType() != Material.AIR) {
            pluginManager.callEvent(new PlayerInteractEvent(player, off, EquipmentSlot.OFF_HAND));
        }
    }

    private void swap(Player player) {
        PlayerInventory inventory = player.getInventory();
        ItemStack main = inventory.getItemInMainHand();
        ItemStack off = inventory.getItemInOffHand();
        PlayerSwapHandItemsEvent event = new PlayerSwapHandItemsEvent(player, off, main);
        pluginManager.callEvent(event);
        if (!event.isCancelled()) {
            // Writes back the items read before the event, while Bukkit uses the hand items the
            // event holds after its listeners have run.
            inventory.setItem(inventory.getHeldItemSlot(), off);
            inventory.setItem(PlayerInventory.OFF_HAND, main);
        }
    }

    /** A right-click on the block with the main hand: the interaction, then placing a held block. */
    private void place(Player player, Block block) {
        ItemStack hand = player.getItemInHand();
        PlayerInteractEvent interact = new PlayerInteractEvent(player, orNull(hand), EquipmentSlot.HAND);
        pluginManager.callEvent(interact);
        if (interact.isCancelled() || !hand.getType().isBlock() || block.getType() != Material.AIR) {
            return;
        }
        block.setType(hand.getType());
        BlockPlaceEvent event = new BlockPlaceEvent(block, hand, player);
        pluginManager.callEvent(event);
        if (event.isCancelled()) {
            block.setType(Material.AIR);
        } else if (player.getGameMode() != GameMode.CREATIVE) {
            hand.setAmount(hand.getAmount() - 1);
        }
    }

    private void breakBlock(Player player, Block block) {
        if (block.getType() == Material.AIR) {
            return;
        }
        BlockBreakEvent event = new BlockBreakEvent(block, player);
        pluginManager.callEvent(event);
        if (event.isCancelled()) {
            return;
        }
        if (block.getState() instanceof Chest chest) {
            for (ItemStack item : chest.getInventory().getContents()) {
                if (item != null) {
                    world.dropItemNaturally(block.getLocation(), item);
                }
            }
        }
        if (player.getGameMode() != GameMode.CREATIVE) {
            // One item of the block's own type drops here whatever the tool, while Bukkit's drops
            // depend on both block and tool.
            world.dropItemNaturally(block.getLocation(), new ItemStack(block.getType()));
        }
        block.setType(Material.AIR);
    }

    private void view(Player player) {
        if (!player.hasOpenInventory()) {
            print("server", player.getName() + " has no inventory open");
            return;
        }
        InventoryView view = player.getOpenInventory();
        print("server", player.getName() + " sees '" + view.getTitle() + "' (" + view.getTopInventory().getSize() + " slots)");
        printSlots(view.getTopInventory());
    }

    private void inv(Player player) {
        print("server", player.getName() + "'s inventory (held slot " + player.getInventory().getHeldItemSlot() + ")");
        printSlots(player.getInventory());
        if (player.getItemOnCursor() != null) {
            print("server", "  cursor: " + player.getItemOnCursor());
        }
    }

    private void showBlock(Block block) {
        print("server", block.toString());
        if (block.getState() instanceof Chest chest) {
            printSlots(chest.getInventory());
        }
    }

    private void printSlots(Inventory inventory) {
        for (int i = 0; i < inventory.getSize(); i++) {
            if (inventory.getItem(i) != null) {
                print("server", "  " + i + ": " + inventory.getItem(i));
            }
        }
    }

    private void drops() {
        if (world.getDrops().isEmpty()) {
            print("server", "Nothing lies on the ground");
        }
        world.getDrops().forEach(drop -> print("server", "  " + drop));
    }
}
