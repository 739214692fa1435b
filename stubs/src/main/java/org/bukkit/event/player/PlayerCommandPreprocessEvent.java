// Stand-in for org.bukkit.event.player.PlayerCommandPreprocessEvent of the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerCommandPreprocessEvent extends PlayerEvent {
    private final String message;

    public PlayerCommandPreprocessEvent(Player player, String message) {
        super(player);
        this.message = message;
    }

    /** The whole command line, starting with '/'. */
    public String getMessage() {
        return message;
    }
}
