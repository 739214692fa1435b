package net.priredex.luckyBox;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.function.Consumer;

import de.tr7zw.nbtapi.NBTItem;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the stand-in server with the plug-in as its start does (plugin.yml, Main.onEnable, a
 * fresh data folder) and drives it with console lines.
 */
abstract class ServerTest {
    @TempDir
    File dir;
    Server server;

    @BeforeEach
    void startServer() throws Exception {
        server = Server.start(dir, ServerTest.class.getClassLoader(), new PrintStream(OutputStream.nullOutputStream()));
    }

    /** Runs the lines and returns what they printed. */
    String run(String... lines) {
        int from = server.getOutput().size();
        for (String line : lines) {
            server.run(line);
        }
        return String.join("\n", server.getOutput().subList(from, server.getOutput().size()));
    }

    File file(String path) {
        return new File(dir, "plugins/LuckyBox/" + path);
    }

    YamlConfiguration yaml(String path) {
        return YamlConfiguration.loadConfiguration(file(path));
    }

    /** Edits a file of the data folder and reloads the plug-in. */
    void edit(String path, Consumer<YamlConfiguration> change) throws IOException {
        YamlConfiguration yaml = yaml(path);
        change.accept(yaml);
        yaml.save(file(path));
        run("console luckybox reload");
    }

    /** How many items carrying the tag the inventory holds. */
    static int count(Inventory inventory, String tag) {
        int n = 0;
        for (ItemStack item : inventory.getContents()) {
            if (item != null && (tag == null || new NBTItem(item).hasKey(tag))) {
                n += item.getAmount();
            }
        }
        return n;
    }

    int boxes(String player, String tag) {
        return count(server.getPlayer(player).getInventory(), tag);
    }

    Inventory open(String player) {
        return server.getPlayer(player).getOpenInventory().getTopInventory();
    }

    double balance(String player) {
        return server.getBalance(player);
    }
}
