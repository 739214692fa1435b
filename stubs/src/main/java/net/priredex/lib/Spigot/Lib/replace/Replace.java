// Stand-in for the maker's library (net.priredex.lib), replace.Replace: fills [prefix], [price] and
// the umlaut placeholders and turns & colour codes into §. The Player forms would also fill
// PlaceholderAPI placeholders, a plug-in the stand-in server does not run.
package net.priredex.lib.Spigot.Lib.replace;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class Replace {

    public static String replace(String prefix, String text) {
        if (text == null) {
            return null;
        }
        return text.replace("[prefix]", prefix)
                .replace("[ae]", "ä").replace("[oe]", "ö").replace("[ue]", "ü")
                .replace("[AE]", "Ä").replace("[OE]", "Ö").replace("[UE]", "Ü")
                .replaceAll("&([0-9a-fk-orA-FK-OR])", "§$1");
    }

    public static List<String> replace(String prefix, List<?> text) {
        List<String> out = new ArrayList<>();
        for (Object line : text) {
            out.add(replace(prefix, String.valueOf(line)));
        }
        return out;
    }

    public static String replace(String prefix, Player player, String text) {
        return replace(prefix, text);
    }

    public static List<String> replace(String prefix, Player player, List<?> text) {
        return replace(prefix, text);
    }

    public static String replacePrice(String prefix, String text, String price) {
        return replace(prefix, text.replace("[price]", price));
    }

    public static List<String> replacePrice(String prefix, List<?> text, String price) {
        List<String> out = new ArrayList<>();
        for (Object line : text) {
            out.add(replacePrice(prefix, String.valueOf(line), price));
        }
        return out;
    }

    public static List<String> replacePrice(String prefix, Player player, List<?> text, String price) {
        return replacePrice(prefix, text, price);
    }
}
