/*
 * Holds the banner layout resource id, read once when the class initializes.
 */
package ad.vivo.nativeexpress;

public final class ResourceIds {
    public static final int layoutId;
    static{
        layoutId = R.layout.utils_ad_vv_native_express_banner;
    };
}
