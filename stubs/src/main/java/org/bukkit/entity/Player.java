// Stand-in for org.bukkit.entity.Player of the Bukkit API: what a player receives is printed by the
// server; permissions follow the server's rule (set value, else plugin.yml default, else op).
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.hover.content.Content;
import net.md_5.bungee.api.chat.hover.content.Text;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender, InventoryHolder {
    private final String name;
    private final UUID uuid;
    private final Location location;
    private final PlayerInventory inventory = new PlayerInventory(this);
    private final Map<String, Boolean> permissions = new HashMap<>();
    private final Spigot spigot = new Spigot();
    private boolean op;
    private GameMode gameMode = GameMode.SURVIVAL;
    private InventoryView view;
    private ItemStack cursor;

    public Player(String name, World world) {
        this.name = name;
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        this.location = new Location(world, 0, 64, 0);
    }

    @Override
    public void sendMessage(String message) {
        Bukkit.getServer().print(name, message);
    }

    /**
     * Fade times are ignored; only the title and subtitle texts are printed.
     */
    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        Bukkit.getServer().print(name, "title: " + title + " | " + subtitle);
    }

    /**
     * Location, volume and pitch are ignored; only the sound is printed.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        Bukkit.getServer().print(name, "sound: " + sound);
    }

    public Spigot spigot() {
        return spigot;
    }

    @Override
    public boolean hasPermission(String permission) {
        Boolean set = permissions.get(permission);
        if (set != null) {
            return set;
        }
        String def = Bukkit.getServer().getPermissionDefault(permission);
        if (def == null) {
            return op;
        }
        return switch (def) {
            case "true" -> true;
            case "false" -> false;
            case "not op" -> !op;
            default -> op;
        };
    }

    /** Host only: grants or denies one permission explicitly. */
    public void setPermission(String permission, boolean value) {
        permissions.put(permission, value);
    }

    @Override
    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Always the plain name here, as this stub has no setDisplayName.
     */
    public String getDisplayName() {
        return name;
    }

    public UUID getUniqueId() {
        return uuid;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
    }

    /**
     * Returns the stored Location itself, unlike Bukkit's fresh copy, so changing the result
     * changes what later calls see.
     */
    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    /** The stack in the held hotbar slot itself, or an AIR stack when the hand is empty. */
    public ItemStack getItemInHand() {
        return inventory.getItemInMainHand();
    }

    /** Closes what is open first, then shows the inventory under its title. */
    public InventoryView openInventory(Inventory top) {
        closeInventory();
        view = new InventoryView(this, top, top.getTitle());
        return view;
    }

    /** Fires InventoryCloseEvent while the closing view is still the open one. */
    public void closeInventory() {
        InventoryView closing = view;
        if (closing == null) {
            return;
        }
        Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(closing));
        if (view == closing) {
            view = null;
        }
        if (cursor != null) {
            inventory.addItem(cursor).values().forEach(rest -> getWorld().dropItem(location, rest));
            cursor = null;
        }
    }

    /** The open view; with none open, the player's own crafting view. */
    public InventoryView getOpenInventory() {
        return view != null ? view : new InventoryView(this, new Inventory(this, 5, "Crafting"), "Crafting");
    }

    /** Host only: whether a view is open. */
    public boolean hasOpenInventory() {
        return view != null;
    }

    /**
     * Empty here; on a server this resends the inventory to the client.
     */
    public void updateInventory() {
    }

    /**
     * Null when nothing is held, where Bukkit gives an AIR stack.
     */
    public ItemStack getItemOnCursor() {
        return cursor;
    }

    public void setItemOnCursor(ItemStack item) {
        cursor = item;
    }

    /** The chat component part of the player. */
    public class Spigot {
        public void sendMessage(BaseComponent... components) {
            StringBuilder line = new StringBuilder(BaseComponent.toPlainText(components));
            for (BaseComponent component : components) {
                if (component.getHoverEvent() != null) {
                    for (Content content : component.getHoverEvent().getContents()) {
                        Object value = ((Text) content).getValue();
                        line.append("  (hover: ").append(value instanceof BaseComponent[] parts ? BaseComponent.toPlainText(parts) : value).append(")");
                    }
                }
                if (component.getClickEvent() != null) {
                    line.append("  (click: ").append(component.getClickEvent().getAction()).append(" ").append(component.getClickEvent().getValue()).append(")");
                }
            }
            Bukkit.getServer().print(name, line.toString());
        }
    }
}
