/*
 * Process-wide registry that maps a style name to an AdStyle; because the map is static, all
 * callers share its contents, in insertion order.
 */
package app.binding.internal;

import app.popup.style.AdStyle;
import ads.config.LockScreenConfig.StyleItem;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds popup styles keyed by style name.
 */
public final class StyleRegistry {

    public final static StyleRegistry INSTANCE = new StyleRegistry();

    private StyleRegistry() {}

    private final static LinkedHashMap<String, AdStyle> styleMaps = new LinkedHashMap<>();

    /**
     * Looks up by the item's style name; returns null when that name was never registered or has
     * been removed.
     */
    public AdStyle getPopStyle(StyleItem styleItem) {
        return styleMaps.get(styleItem.getStyle());
    }

    /**
     * Registering a name that already exists replaces its earlier style.
     */
    public void register(String style, AdStyle popStyle) {
        styleMaps.put(style, popStyle);
    }

    public void register(Map<String, ? extends AdStyle> styles) {
        styleMaps.putAll(styles);
    }

    public void unregister(String style) {
        styleMaps.remove(style);
    }
}
