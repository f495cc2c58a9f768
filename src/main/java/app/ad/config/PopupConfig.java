/*
 * Holds the settings for one popup. The scenes, trigger, ad style and lock screen style are fixed
 * when the object is built. The padding, cancel, animation, fullscreen, gravity, dimming and swipe
 * settings stay open and can change later. AdStyle.customStyle receives a PopupConfig, which gives
 * a style a place to adjust those open settings. Two key strings belong to the class, and outside
 * code reads them only through the shared Companion object.
 */
package app.ad.config;

import ads.config.LockScreenConfig;
import app.popup.style.AdStyle;
import sdk.util.text.codec.strings.StringDecoder;
import sdk.util.text.codec.strings.StringDecoder2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PopupConfig {
    /**
     * One shared Companion holds no state of its own. Its getters return the two private static
     * key strings.
     */
    public static final ConfigKeys Companion = new ConfigKeys(null);
    /**
     * Both keys are decoded once, when the class loads. Every later read returns the same String
     * reference.
     */
    private static final String EXTRA_SENSE_PACK_DATA = StringDecoder.decode(new byte[]{}, 108);
    private static final String EXTRA_FLOW_PATH = StringDecoder2.decode(new byte[]{}, 213);
    private final String scenes;
    private final String trigger;
    private final AdStyle adStyle;
    private final LockScreenConfig.StyleItem lkStyle;
    /**
     * The padding values start at 0 and are stored as given. Nothing here checks their range, so
     * negative or very large values pass through unchanged.
     */
    private int leftPadding;
    private int topPadding;
    private int rightPadding;
    private int bottomPadding;
    /**
     * Until a setter runs, the flags are false and the ints are 0. An untouched config is
     * therefore not cancelable, not fullscreen and not dimmed, and has gravity 0 and animation ids
     * 0.
     */
    private boolean cancelable;
    private int enterAnimId;
    private int exitAnimId;
    private boolean fullscreen;
    private int gravity;
    private boolean bgDimEnabled;
    private boolean swipeFinish;

    public final boolean getBgDimEnabled() {
        return this.bgDimEnabled;
    }

    public final int getBottomPadding() {
        return this.bottomPadding;
    }

    public final boolean getCancelable() {
        return this.cancelable;
    }

    public final int getEnterAnimId() {
        return this.enterAnimId;
    }

    public final int getExitAnimId() {
        return this.exitAnimId;
    }

    public final boolean getFullscreen() {
        return this.fullscreen;
    }

    public final int getGravity() {
        return this.gravity;
    }

    public final int getLeftPadding() {
        return this.leftPadding;
    }

    public final int getRightPadding() {
        return this.rightPadding;
    }

    public final boolean getSwipeFinish() {
        return this.swipeFinish;
    }

    public final int getTopPadding() {
        return this.topPadding;
    }

    public final void setBgDimEnabled(boolean bgDimEnabled) {
        this.bgDimEnabled = bgDimEnabled;
    }

    public final void setBottomPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
    }

    public final void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public final void setEnterAnimId(int enterAnimId) {
        this.enterAnimId = enterAnimId;
    }

    public final void setExitAnimId(int exitAnimId) {
        this.exitAnimId = exitAnimId;
    }

    public final void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    public final void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public final void setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
    }

    /**
     * All four sides are overwritten in one call. For example, setTopPadding(12) followed by
     * setPadding(8, 0, 8, 0) leaves the top padding at 0.
     */
    public final void setPadding(int leftPadding, int topPadding, int rightPadding, int bottomPadding) {
        this.leftPadding = leftPadding;
        this.topPadding = topPadding;
        this.rightPadding = rightPadding;
        this.bottomPadding = bottomPadding;
    }

    public final void setRightPadding(int rightPadding) {
        this.rightPadding = rightPadding;
    }

    public final void setSwipeFinish(boolean swipeFinish) {
        this.swipeFinish = swipeFinish;
    }

    public final void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    /**
     * Each argument is checked with Intrinsics.checkNotNullParameter, which throws a
     * NullPointerException on null before any field is assigned. The four values are final, so
     * only the display settings can change afterwards.
     */
    public PopupConfig(String scenes, String trigger, AdStyle adStyle, LockScreenConfig.StyleItem styleItem) {
        Intrinsics.checkNotNullParameter(scenes, StringDecoder.decode(new byte[]{}, 64));
        Intrinsics.checkNotNullParameter(trigger, StringDecoder.decode(new byte[]{}, 8));
        Intrinsics.checkNotNullParameter(adStyle, StringDecoder2.decode(new byte[]{}, 95));
        Intrinsics.checkNotNullParameter(styleItem, StringDecoder2.decode(new byte[]{}, 241));
        this.scenes = scenes;
        this.trigger = trigger;
        this.adStyle = adStyle;
        this.lkStyle = styleItem;
    }

    public final String getScenes() {
        return this.scenes;
    }

    public final String getTrigger() {
        return this.trigger;
    }

    public final AdStyle getAdStyle() {
        return this.adStyle;
    }

    public final LockScreenConfig.StyleItem getLkStyle() {
        return this.lkStyle;
    }

    /**
     * The getters read PopupConfig's private statics directly, so they always return the values
     * fixed at class load.
     */
    public static final class ConfigKeys {
        private ConfigKeys() {
        }

        public final String getEXTRA_SENSE_PACK_DATA() {
            return PopupConfig.EXTRA_SENSE_PACK_DATA;
        }

        public final String getEXTRA_FLOW_PATH() {
            return PopupConfig.EXTRA_FLOW_PATH;
        }

        // The marker parameter only sets this constructor apart from the private one.
        public ConfigKeys(DefaultConstructorMarker marker) {
            this();
        }
    }
}
