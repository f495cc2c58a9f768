package app.layout.ids;

// Field names carry the hex value of each view id.
public final class ViewIds {
    public static final int view_7f0901a7 = 2131296679;
    public static final int view_7f090073 = 2131296371;
    public static final int view_7f09038c = 2131297164;
    public static final int view_7f090168 = 2131296616;
    public static final int view_7f090084 = 2131296388;
    public static final int view_7f0901a4 = 2131296676;
    public static final int view_7f090075 = 2131296373;
    public static final int view_7f0901a1 = 2131296673;
    public static final int view_7f090371 = 2131297137;
    public static final int view_7f0900e6 = 2131296486;
    public static final int view_7f090074 = 2131296372;
    public static final int view_7f0900a4 = 2131296420;
    public static final int view_7f0905f2 = 2131297778;
    public static final int view_7f0904d7 = 2131297495;
    public static final int view_7f0900e7 = 2131296487;
    public static final int view_7f090390 = 2131297168;
    public static final int view_7f0900e5 = 2131296485;
    public static final int view_7f090117 = 2131296535;
    public static final int view_7f090391 = 2131297169;
    public static final int view_7f090122 = 2131296546;
    public static final int view_7f090124 = 2131296548;
    public static final int view_7f090177 = 2131296631;
    public static final int view_7f090123 = 2131296547;
    public static final int view_7f090095 = 2131296405;
    public static final int view_7f09038f = 2131297167;
    public static final int view_7f09010d = 2131296525;
    public static final int view_7f0900f0 = 2131296496;
    public static final int view_7f0901a5 = 2131296677;
    public static final int view_7f09038e = 2131297166;
    public static final int view_7f0904e1 = 2131297505;
    public static final int view_7f0903d3 = 2131297235;
}
