package app.core.data.config.names.store;

import app.strings.HiddenStrings;

/** Hidden config field names (one getter each): each gives a placeholder (HiddenStrings) from its name; decodes nothing. */
public final class ConfigNames {
    private ConfigNames() {
    }

    public static String controlName97() {
        return HiddenStrings.placeholder("ConfigNames.controlName97", new byte[0], 0);
    }

    public static String controlName98() {
        return HiddenStrings.placeholder("ConfigNames.controlName98", new byte[0], 0);
    }

    public static String controlName99() {
        return HiddenStrings.placeholder("ConfigNames.controlName99", new byte[0], 0);
    }

    public static String controlName100() {
        return HiddenStrings.placeholder("ConfigNames.controlName100", new byte[0], 0);
    }

    public static String linkName3552() {
        return HiddenStrings.placeholder("ConfigNames.linkName3552", new byte[0], 0);
    }

    public static String linkName3583() {
        return HiddenStrings.placeholder("ConfigNames.linkName3583", new byte[0], 0);
    }

    public static String lockName101() {
        return HiddenStrings.placeholder("ConfigNames.lockName101", new byte[0], 0);
    }

    public static String lockName102() {
        return HiddenStrings.placeholder("ConfigNames.lockName102", new byte[0], 0);
    }

    public static String lockName103() {
        return HiddenStrings.placeholder("ConfigNames.lockName103", new byte[0], 0);
    }

    public static String lockName104() {
        return HiddenStrings.placeholder("ConfigNames.lockName104", new byte[0], 0);
    }

    public static String lockName105() {
        return HiddenStrings.placeholder("ConfigNames.lockName105", new byte[0], 0);
    }

    public static String lockName106() {
        return HiddenStrings.placeholder("ConfigNames.lockName106", new byte[0], 0);
    }

    public static String lockName107() {
        return HiddenStrings.placeholder("ConfigNames.lockName107", new byte[0], 0);
    }

    public static String lockName108() {
        return HiddenStrings.placeholder("ConfigNames.lockName108", new byte[0], 0);
    }

    public static String lockName109() {
        return HiddenStrings.placeholder("ConfigNames.lockName109", new byte[0], 0);
    }

    public static String lockName110() {
        return HiddenStrings.placeholder("ConfigNames.lockName110", new byte[0], 0);
    }

    public static String lockName111() {
        return HiddenStrings.placeholder("ConfigNames.lockName111", new byte[0], 0);
    }

    public static String lockName112() {
        return HiddenStrings.placeholder("ConfigNames.lockName112", new byte[0], 0);
    }

    public static String lockName113() {
        return HiddenStrings.placeholder("ConfigNames.lockName113", new byte[0], 0);
    }

    public static String lockName114() {
        return HiddenStrings.placeholder("ConfigNames.lockName114", new byte[0], 0);
    }

    public static String lockName115() {
        return HiddenStrings.placeholder("ConfigNames.lockName115", new byte[0], 0);
    }

    public static String lockName116() {
        return HiddenStrings.placeholder("ConfigNames.lockName116", new byte[0], 0);
    }

    public static String lockName117() {
        return HiddenStrings.placeholder("ConfigNames.lockName117", new byte[0], 0);
    }

    public static String lockName118() {
        return HiddenStrings.placeholder("ConfigNames.lockName118", new byte[0], 0);
    }

    public static String lockName119() {
        return HiddenStrings.placeholder("ConfigNames.lockName119", new byte[0], 0);
    }

    public static String lockName120() {
        return HiddenStrings.placeholder("ConfigNames.lockName120", new byte[0], 0);
    }

    public static String lockName121() {
        return HiddenStrings.placeholder("ConfigNames.lockName121", new byte[0], 0);
    }

    public static String lockName122() {
        return HiddenStrings.placeholder("ConfigNames.lockName122", new byte[0], 0);
    }

    public static String lockName3056() {
        return HiddenStrings.placeholder("ConfigNames.lockName3056", new byte[0], 0);
    }

    public static String lockName3057() {
        return HiddenStrings.placeholder("ConfigNames.lockName3057", new byte[0], 0);
    }

    public static String lockName3058() {
        return HiddenStrings.placeholder("ConfigNames.lockName3058", new byte[0], 0);
    }

    public static String lockName3059() {
        return HiddenStrings.placeholder("ConfigNames.lockName3059", new byte[0], 0);
    }

    public static String lockName3060() {
        return HiddenStrings.placeholder("ConfigNames.lockName3060", new byte[0], 0);
    }

    public static String lockName3061() {
        return HiddenStrings.placeholder("ConfigNames.lockName3061", new byte[0], 0);
    }

    public static String lockName3062() {
        return HiddenStrings.placeholder("ConfigNames.lockName3062", new byte[0], 0);
    }

    public static String lockName3063() {
        return HiddenStrings.placeholder("ConfigNames.lockName3063", new byte[0], 0);
    }

    public static String lockName3064() {
        return HiddenStrings.placeholder("ConfigNames.lockName3064", new byte[0], 0);
    }

    public static String lockName3087() {
        return HiddenStrings.placeholder("ConfigNames.lockName3087", new byte[0], 0);
    }

    public static String lockName3088() {
        return HiddenStrings.placeholder("ConfigNames.lockName3088", new byte[0], 0);
    }

    public static String lockName3118() {
        return HiddenStrings.placeholder("ConfigNames.lockName3118", new byte[0], 0);
    }

    public static String lockName3119() {
        return HiddenStrings.placeholder("ConfigNames.lockName3119", new byte[0], 0);
    }

    public static String lockName3149() {
        return HiddenStrings.placeholder("ConfigNames.lockName3149", new byte[0], 0);
    }

    public static String lockName3150() {
        return HiddenStrings.placeholder("ConfigNames.lockName3150", new byte[0], 0);
    }

    public static String lockName3180() {
        return HiddenStrings.placeholder("ConfigNames.lockName3180", new byte[0], 0);
    }

    public static String lockName3181() {
        return HiddenStrings.placeholder("ConfigNames.lockName3181", new byte[0], 0);
    }

    public static String lockName3211() {
        return HiddenStrings.placeholder("ConfigNames.lockName3211", new byte[0], 0);
    }

    public static String lockName3212() {
        return HiddenStrings.placeholder("ConfigNames.lockName3212", new byte[0], 0);
    }

    public static String lockName3242() {
        return HiddenStrings.placeholder("ConfigNames.lockName3242", new byte[0], 0);
    }

    public static String lockName3243() {
        return HiddenStrings.placeholder("ConfigNames.lockName3243", new byte[0], 0);
    }

    public static String lockName3273() {
        return HiddenStrings.placeholder("ConfigNames.lockName3273", new byte[0], 0);
    }

    public static String lockName3304() {
        return HiddenStrings.placeholder("ConfigNames.lockName3304", new byte[0], 0);
    }

    public static String lockName3335() {
        return HiddenStrings.placeholder("ConfigNames.lockName3335", new byte[0], 0);
    }

    public static String lockName3366() {
        return HiddenStrings.placeholder("ConfigNames.lockName3366", new byte[0], 0);
    }

    public static String lockName3397() {
        return HiddenStrings.placeholder("ConfigNames.lockName3397", new byte[0], 0);
    }

    public static String lockName3428() {
        return HiddenStrings.placeholder("ConfigNames.lockName3428", new byte[0], 0);
    }

    public static String newsName3614() {
        return HiddenStrings.placeholder("ConfigNames.newsName3614", new byte[0], 0);
    }

    public static String newsName3645() {
        return HiddenStrings.placeholder("ConfigNames.newsName3645", new byte[0], 0);
    }

    public static String wallpaperName3459() {
        return HiddenStrings.placeholder("ConfigNames.wallpaperName3459", new byte[0], 0);
    }

    public static String wallpaperName3490() {
        return HiddenStrings.placeholder("ConfigNames.wallpaperName3490", new byte[0], 0);
    }

    public static String wallpaperName3521() {
        return HiddenStrings.placeholder("ConfigNames.wallpaperName3521", new byte[0], 0);
    }
}
