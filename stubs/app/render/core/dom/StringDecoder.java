package app.render.core.dom;

import com.kwad.yoga.YogaNode;

import java.util.Arrays;
import java.util.List;

import app.engine.ui.component.AnimationNode;

/**
 * Stands in for the Tachikoma (kwad) render engine's Yoga style mapper (its obfuscated name): which style keys are
 * layout keys; binding a view and setting a style on a node do nothing (no layout engine). Not a hidden-string decoder.
 */
public final class StringDecoder {
    private static final StringDecoder INSTANCE = new StringDecoder();
    private static final List<String> LAYOUT_KEYS = Arrays.asList("width", "height", "margin", "marginTop",
            "marginBottom", "marginLeft", "marginRight", "padding", "flex", "flexDirection", "position");

    public static StringDecoder getInstance() {
        return INSTANCE;
    }

    /** Index of a layout style key, Integer.MAX_VALUE for any other style. */
    public int indexOf(String key) {
        int index = LAYOUT_KEYS.indexOf(key);
        return index < 0 ? Integer.MAX_VALUE : index;
    }

    public static void bindView(YogaNode node, AnimationNode view) {
    }

    public static void applyStyle(YogaNode node, String key, Object value) {
    }
}
