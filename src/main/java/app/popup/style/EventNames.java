/*
 * Supplies the event and popup type names, each set exactly once while the class loads. Two of
 * them are copied from SdkConstants and kept private; outside code reaches those two only through
 * the Companion getters. All the others are decoded in the static block and read directly as
 * public constants. Because every field is static final, no name can change after initialization.
 */
package app.popup.style;

import sdk.base.common.data.constants.SdkConstants;
import sdk.util.text.codec.strings.StringDecoder;
import sdk.util.text.codec.strings.StringDecoder2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EventNames {
    /**
     * RED_PACK and DEEPLINK are private, so other classes must call Companion.getRED_PACK() and
     * Companion.getDEEPLINK() to read them.
     */
    private static final String RED_PACK;
    public static final String RED_PACK_PLUS;
    public static final String ACT;
    public static final String CLEAR;
    public static final String FUNCS_WIN;
    public static final String FUNCS_WIN_CLOSE;
    public static final String PLAQUE;
    public static final String SPLASH;
    public static final String VIDEO;
    public static final String MSG;
    public static final String RED_PACK_WIN_CLOSE;
    public static final String RED_PACK_WIN;
    public static final String BATTERY_CHANGED;
    public static final String BATTERY_LEVEL_CHANGED;
    public static final String POWER_CHARGE;
    public static final String WIFI_CHANGED;
    public static final String GAME_PUSH;
    public static final String APP_INSTALL;
    public static final String APP_REMOVE;
    public static final String USE_MONITOR;
    public static final String WIFI_DISCONNECT;
    public static final String TYPE_NEWS;
    public static final String TYPE_NEWS_DIALOG;
    public static final String TYPE_NEWS_CARDS;
    public static final String TYPE_LOTTE;
    private static final String DEEPLINK;

    /**
     * Java runs static initializers in textual order, so Companion is created before the static
     * block. That order is harmless because its getters read the fields only when they are called.
     */
    public static final EventNameKeys Companion = new EventNameKeys(null);

    static {
        // These two values are read from SdkConstants.INSTANCE once, at load time. EventNames
        // keeps the references returned at that moment.
        SdkConstants constants = SdkConstants.INSTANCE;
        RED_PACK = constants.getRedPack();
        DEEPLINK = constants.getDeeplink();
        // Each remaining name is decoded only once, here. Every later access is a plain read of
        // the field.
        RED_PACK_PLUS = StringDecoder2.decode(new byte[]{}, 169);
        ACT = StringDecoder.decode(new byte[]{}, 5);
        CLEAR = StringDecoder.decode(new byte[]{}, 2);
        FUNCS_WIN = StringDecoder.decode(new byte[]{}, 209);
        FUNCS_WIN_CLOSE = StringDecoder.decode(new byte[]{}, 7);
        PLAQUE = StringDecoder2.decode(new byte[]{}, 52);
        SPLASH = StringDecoder2.decode(new byte[]{}, 45);
        VIDEO = StringDecoder2.decode(new byte[]{}, 17);
        MSG = StringDecoder.decode(new byte[]{}, 44);
        RED_PACK_WIN_CLOSE = StringDecoder.decode(new byte[]{}, 102);
        RED_PACK_WIN = StringDecoder2.decode(new byte[]{}, 201);
        BATTERY_CHANGED = StringDecoder.decode(new byte[]{}, 36);
        BATTERY_LEVEL_CHANGED = StringDecoder.decode(new byte[]{}, 148);
        POWER_CHARGE = StringDecoder.decode(new byte[]{}, 70);
        WIFI_CHANGED = StringDecoder2.decode(new byte[]{}, 47);
        GAME_PUSH = StringDecoder2.decode(new byte[]{}, 255);
        APP_INSTALL = StringDecoder.decode(new byte[]{}, 78);
        APP_REMOVE = StringDecoder2.decode(new byte[]{}, 104);
        USE_MONITOR = StringDecoder2.decode(new byte[]{}, 103);
        WIFI_DISCONNECT = StringDecoder.decode(new byte[]{}, 176);
        TYPE_NEWS = StringDecoder2.decode(new byte[]{}, 171);
        TYPE_NEWS_DIALOG = StringDecoder.decode(new byte[]{}, 35);
        TYPE_NEWS_CARDS = StringDecoder2.decode(new byte[]{}, 172);
        TYPE_LOTTE = StringDecoder.decode(new byte[]{}, 182);
    }

    /**
     * EventNameKeys is stateless; its two getters just return the private statics of EventNames.
     */
    public static final class EventNameKeys {
        private EventNameKeys() {
        }

        public final String getRED_PACK() {
            return EventNames.RED_PACK;
        }

        public final String getDEEPLINK() {
            return EventNames.DEEPLINK;
        }

        // The marker parameter only sets this constructor apart from the private one.
        public EventNameKeys(DefaultConstructorMarker marker) {
            this();
        }
    }
}
