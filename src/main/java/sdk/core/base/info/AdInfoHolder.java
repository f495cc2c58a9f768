package sdk.core.base.info;

import app.strings.HiddenStrings;

/** Hidden strings by getter: each gives a placeholder (HiddenStrings) from its name; decodes nothing. */
public final class AdInfoHolder {
    private AdInfoHolder() {
    }

    public static String lookupString14() {
        return HiddenStrings.placeholder("AdInfoHolder.lookupString14", new byte[0], 0);
    }
}
