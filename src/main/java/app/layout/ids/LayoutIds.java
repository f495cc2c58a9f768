package app.layout.ids;

// Field names carry the hex value of each layout id.
public final class LayoutIds {
    public static final int layout_7f0c0126 = 2131493158;
    public static final int layout_7f0c00f0 = 2131493104;
    public static final int layout_7f0c0128 = 2131493160;
    public static final int layout_7f0c0121 = 2131493153;
    public static final int layout_7f0c0114 = 2131493140;
    public static final int layout_7f0c0124 = 2131493156;
    public static final int layout_7f0c0113 = 2131493139;
    public static final int layout_7f0c0123 = 2131493155;
    public static final int layout_7f0c0127 = 2131493159;
    public static final int layout_7f0c0118 = 2131493144;
    public static final int layout_7f0c0111 = 2131493137;
    public static final int layout_7f0c0116 = 2131493142;
    public static final int layout_7f0c0119 = 2131493145;
    public static final int layout_7f0c012b = 2131493163;
    public static final int layout_7f0c0117 = 2131493143;
    public static final int layout_7f0c011d = 2131493149;
    public static final int layout_7f0c012c = 2131493164;
    public static final int layout_7f0c011e = 2131493150;
    public static final int layout_7f0c0120 = 2131493152;
    public static final int layout_7f0c0122 = 2131493154;
    public static final int layout_7f0c011f = 2131493151;
    public static final int layout_7f0c0115 = 2131493141;
    public static final int layout_7f0c012a = 2131493162;
    public static final int layout_7f0c011c = 2131493148;
    public static final int layout_7f0c011b = 2131493147;
    public static final int layout_7f0c0125 = 2131493157;
    public static final int layout_7f0c0129 = 2131493161;
}
