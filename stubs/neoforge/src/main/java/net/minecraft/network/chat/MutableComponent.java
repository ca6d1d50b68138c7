// Stand-in for the game's MutableComponent: text, appended siblings and a style.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String text;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.EMPTY;

    MutableComponent(String text) {
        this.text = text;
    }

    public MutableComponent append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent withStyle(UnaryOperator<Style> modifier) {
        style = modifier.apply(style);
        return this;
    }

    public MutableComponent withStyle(ChatFormatting format) {
        return withStyle(s -> s.applyFormat(format));
    }

    @Override
    public Style getStyle() {
        return style;
    }

    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder(text);
        siblings.forEach(c -> sb.append(c.getString()));
        return sb.toString();
    }

    /**
     * Compares the flattened text and its own style, ignoring sibling styles, unlike the game,
     * which compares contents, style and siblings.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof Component c && c.getString().equals(getString()) && c.getStyle().equals(style);
    }

    @Override
    public int hashCode() {
        return getString().hashCode();
    }
}
