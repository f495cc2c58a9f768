package app.init;

import app.feature.core.model.type.Category;

// Maps each Category constant to the case number of a switch over it.
public final class EnumOrdinalMap {
    public static final int[] $EnumSwitchMapping$0 = new int[Category.values().length];

    static {
        $EnumSwitchMapping$0[Category.PRIMARY.ordinal()] = 1;
        $EnumSwitchMapping$0[Category.SECONDARY.ordinal()] = 2;
        $EnumSwitchMapping$0[Category.TERTIARY.ordinal()] = 3;
        $EnumSwitchMapping$0[Category.QUATERNARY.ordinal()] = 4;
    }
}
