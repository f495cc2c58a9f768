/*
 * Layout resource ids in two groups: literal integers whose names give each value in hex, and
 * readable aliases that take their values from R.layout. The aliases follow the build's resource
 * numbering; the literals are fixed.
 */
package app.layout.ids;

import app.client.main.R;

// Field names carry the hex value of each layout id.
public final class LayoutIds {
    /**
     * For example, 0x7f0c0126 is 0x7f0c0000 (2131492864) plus 0x126 (294), which gives 2131493158.
     */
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
    /**
     * Likewise 0x12b is 299, and 2131492864 + 299 gives 2131493163.
     */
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

    // Names the callers use, over resources of the same names.
    public static final int containerLayout = R.layout.container_layout;
    /**
     * The dialog style aliases skip numbers 10, 12 and 14; only the listed resources are exposed.
     */
    public static final int dialogStyle1 = R.layout.dialog_style1;
    public static final int dialogStyle11 = R.layout.dialog_style11;
    public static final int dialogStyle13 = R.layout.dialog_style13;
    public static final int dialogStyle15 = R.layout.dialog_style15;
    public static final int dialogStyle2 = R.layout.dialog_style2;
    public static final int dialogStyle3 = R.layout.dialog_style3;
    public static final int dialogStyle4 = R.layout.dialog_style4;
    public static final int dialogStyle5 = R.layout.dialog_style5;
    public static final int dialogStyle6 = R.layout.dialog_style6;
    public static final int dialogStyle7 = R.layout.dialog_style7;
    public static final int dialogStyle8 = R.layout.dialog_style8;
    public static final int dialogStyle9 = R.layout.dialog_style9;
    /**
     * Each alias copies whatever id R.layout assigns at build time; none of them duplicates a
     * literal above.
     */
    public static final int interstitialAd = R.layout.interstitial_ad;
    public static final int landscapeLayoutId = R.layout.landscape_layout_id;
    public static final int nativeBanner = R.layout.native_banner;
    public static final int nativeLayout16 = R.layout.native_layout16;
    public static final int nativeLayout17 = R.layout.native_layout17;
    /**
     * The orientation aliases are paired with landscapeLayoutId above; both are plain layout ids.
     */
    public static final int portraitLayoutId = R.layout.portrait_layout_id;
    public static final int style0 = R.layout.style0;
    public static final int style1 = R.layout.style1;
    public static final int style2 = R.layout.style2;
    public static final int style3 = R.layout.style3;
    public static final int style4 = R.layout.style4;
    public static final int style5 = R.layout.style5;
    /**
     * Styles 0 through 6 run without gaps, unlike the dialog styles.
     */
    public static final int style6 = R.layout.style6;
}
