// Stand-in for the maker's library (net.priredex.lib), vault.Vault: payment through Vault. The
// economy behind it is the stand-in server's (balances start at 0; the console's money line sets them).
package net.priredex.lib.Spigot.Lib.vault;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Vault {

    /** Takes the price and answers true, or answers false and takes nothing when the balance is short. */
    public static boolean buy(String prefix, Player player, Double price) {
        double balance = Bukkit.getServer().getBalance(player.getName());
        if (balance < price) {
            return false;
        }
        Bukkit.getServer().setBalance(player.getName(), balance - price);
        return true;
    }
}
