package app.binding.internal;

import app.popup.style.PopupStyle;
import app.binding.ui.main.popup.model.PopupModel.StyleItem;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds popup styles keyed by style name.
 */
public final class StyleRegistry {

    public final static StyleRegistry INSTANCE = new StyleRegistry();

    private StyleRegistry() {}

    private final static LinkedHashMap<String, PopupStyle> styleMaps = new LinkedHashMap<>();

    public PopupStyle getPopStyle(StyleItem styleItem) {
        return styleMaps.get(styleItem.getStyle());
    }

    public void register(String style, PopupStyle popStyle) {
        styleMaps.put(style, popStyle);
    }

    public void register(Map<String, ? extends PopupStyle> styleMapss) {
        styleMaps.putAll(styleMapss);
    }

    public void unregister(String style) {
        styleMaps.remove(style);
    }
}
