/*
 * Gives the numbers 01 to 18 each a drawable resource id, so a caller can turn a number into an
 * image without touching R. Despite the LAYOUT_ID names, every value is a drawable id, copied from
 * R when the class loads.
 */
package app.databinding3;

import app.client.main.R;

/** Weather icon drawables, by the number NameMapper gives each weather name. */
public final class LayoutIds {
    /**
     * Constant n holds weather_icon_n, so a new number 19 would pair LAYOUT_ID_19 with
     * weather_icon_19.
     */
    public static final int LAYOUT_ID_01 = R.drawable.weather_icon_01;
    public static final int LAYOUT_ID_02 = R.drawable.weather_icon_02;
    public static final int LAYOUT_ID_03 = R.drawable.weather_icon_03;
    public static final int LAYOUT_ID_04 = R.drawable.weather_icon_04;
    public static final int LAYOUT_ID_05 = R.drawable.weather_icon_05;
    public static final int LAYOUT_ID_06 = R.drawable.weather_icon_06;
    public static final int LAYOUT_ID_07 = R.drawable.weather_icon_07;
    public static final int LAYOUT_ID_08 = R.drawable.weather_icon_08;
    public static final int LAYOUT_ID_09 = R.drawable.weather_icon_09;
    public static final int LAYOUT_ID_10 = R.drawable.weather_icon_10;
    public static final int LAYOUT_ID_11 = R.drawable.weather_icon_11;
    public static final int LAYOUT_ID_12 = R.drawable.weather_icon_12;
    public static final int LAYOUT_ID_13 = R.drawable.weather_icon_13;
    public static final int LAYOUT_ID_14 = R.drawable.weather_icon_14;
    public static final int LAYOUT_ID_15 = R.drawable.weather_icon_15;
    public static final int LAYOUT_ID_16 = R.drawable.weather_icon_16;
    public static final int LAYOUT_ID_17 = R.drawable.weather_icon_17;
    /**
     * Highest number; there is no constant for 0 or for anything above 18.
     */
    public static final int LAYOUT_ID_18 = R.drawable.weather_icon_18;
}
