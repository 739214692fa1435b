// Stand-in for the maker's library (net.priredex.lib), messages.TextBuilder: a chat line with an
// optional hover text and click action, built as a bungeecord-chat component.
package net.priredex.lib.Spigot.Lib.messages;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.chat.hover.content.Text;

public class TextBuilder {
    private final TextComponent component;

    public TextBuilder(String text) {
        component = new TextComponent(TextComponent.fromLegacyText(text));
    }

    public TextBuilder addHover(String hover) {
        component.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new Text(TextComponent.fromLegacyText(hover))));
        return this;
    }

    public TextBuilder addClickEvent(ClickEvent.Action action, String value) {
        component.setClickEvent(new ClickEvent(action, value));
        return this;
    }

    public BaseComponent build() {
        return component;
    }
}
