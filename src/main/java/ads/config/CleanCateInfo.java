/*
 * Holds one Gson-deserialized message entry for a cleaning screen: an id, a type, two icon and
 * text pairs, button text, an in-progress message, a finished message and a percent. The
 * constructor sets the percent default before Gson copies JSON values over the fields. Getters
 * without an underscore never return null for the icon, text and button fields, falling back to ""
 * or to a decoded default. The underscore accessors read and write the stored value as is, null
 * included. The class is Serializable, so instances can be written with Java serialization.
 */
package ads.config;

import com.base.res.block.msg.strings.BlockMessages;
import com.google.gson.annotations.SerializedName;
import com.shield.text.codec.core.StringDecoder;
import com.shield.text.codec.core.StringDecoder2;
import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CleanCateInfo implements Serializable {
    public static final Companion Companion = new Companion(null);
    /**
     * Private, and reachable only through Companion.getCATE_UNLOCK(), while CATE_HOME is public.
     * Both are decoded once, when the class loads.
     */
    private static final String CATE_UNLOCK = BlockMessages.decodeUnlockCate();
    public static final String CATE_HOME = StringDecoder.decode(new byte[]{}, 161);
    @SerializedName("msgId")
    private String id = "";
    @SerializedName("msgType")
    private String cateType = "";
    @SerializedName("icon1")
    private String _icon1Uri = "";
    @SerializedName("text1")
    private String _text1 = "";
    @SerializedName("icon2")
    private String _icon2Uri = "";
    @SerializedName("text2")
    private String _text2 = "";
    @SerializedName("btnText")
    private String _btnText1 = "";
    @SerializedName("loadingMsg")
    private String _cleaningText;
    @SerializedName("finshMsg")
    private String _cleanAfterText;
    @SerializedName("per")
    private String percent;

    /**
     * Gson builds objects through a no-arg constructor when one exists, so this percent default
     * holds only when the JSON has no "per" key.
     */
    public CleanCateInfo() {
        final byte[] bytes = new byte[0];
        percent = StringDecoder2.decode(bytes, 68);
    }

    public final String getBtnText1() {
        String tmp = _btnText1;
        return tmp == null ? "" : tmp;
    }

    public final String getCateType() {
        return cateType;
    }

    /**
     * The fallback is decoded again on each call and never stored, so get_cleanAfterText() still
     * returns null afterwards.
     */
    public final String getCleanAfterText() {
        String tmp = _cleanAfterText;
        if (tmp == null) {
            final byte[] bytes = new byte[0];
            tmp = StringDecoder2.decode(bytes, 160);
        }
        return tmp;
    }

    /**
     * Works like getCleanAfterText(): a null field yields a decoded default that is not written
     * back.
     */
    public final String getCleaningText() {
        String tmp = _cleaningText;
        if (tmp == null) {
            final byte[] bytes = new byte[0];
            tmp = StringDecoder.decode(bytes, 81);
        }
        return tmp;
    }

    public final String getIcon1Uri() {
        String tmp = _icon1Uri;
        return tmp == null ? "" : tmp;
    }

    public final String getIcon2Uri() {
        String tmp = _icon2Uri;
        return tmp == null ? "" : tmp;
    }

    public final String getId() {
        return id;
    }

    public final String getPercent() {
        return percent;
    }

    public final String getText1() {
        String tmp = _text1;
        return tmp == null ? "" : tmp;
    }

    public final String getText2() {
        String tmp = _text2;
        return tmp == null ? "" : tmp;
    }

    /**
     * The raw underscore accessors skip the null-to-default handling of the plain getters and may
     * return null.
     */
    public final String get_btnText1() {
        return _btnText1;
    }

    public final String get_cleanAfterText() {
        return _cleanAfterText;
    }

    public final String get_cleaningText() {
        return _cleaningText;
    }

    public final String get_icon1Uri() {
        return _icon1Uri;
    }

    public final String get_icon2Uri() {
        return _icon2Uri;
    }

    public final String get_text1() {
        return _text1;
    }

    public final String get_text2() {
        return _text2;
    }

    /**
     * Rejects null with an exception from the Kotlin null check, so only Gson can leave cateType
     * null. setId and setPercent follow the same rule.
     */
    public final void setCateType(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[0], 66));
        cateType = value;
    }

    public final void setId(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder2.decode(new byte[0], 106));
        id = value;
    }

    public final void setPercent(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[0], 44));
        percent = value;
    }

    /**
     * Underscore setters accept null. The matching plain getters then return their fallback
     * instead.
     */
    public final void set_btnText1(String str) {
        _btnText1 = str;
    }

    public final void set_cleanAfterText(String str) {
        _cleanAfterText = str;
    }

    public final void set_cleaningText(String str) {
        _cleaningText = str;
    }

    public final void set_icon1Uri(String str) {
        _icon1Uri = str;
    }

    public final void set_icon2Uri(String str) {
        _icon2Uri = str;
    }

    public final void set_text1(String str) {
        _text1 = str;
    }

    public final void set_text2(String str) {
        _text2 = str;
    }

    /**
     * The static Companion field is built through the DefaultConstructorMarker constructor, which
     * forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public final String getCATE_UNLOCK() {
            return CleanCateInfo.CATE_UNLOCK;
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
