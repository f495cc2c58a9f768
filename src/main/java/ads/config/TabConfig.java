/*
 * Gson data holder for up to four tab slots. Each slot is a TabItem carrying a type, SDK type, SDK
 * app id, SDK code and a promote id. The tab fields have no initializer, so a slot missing from
 * the JSON stays null. The TYPE_ constants are public strings decoded once at class load. Equality
 * and hashing of TabItem use only its first four fields.
 */
package ads.config;

import com.google.gson.annotations.SerializedName;
import com.shield.text.codec.core.StringDecoder;
import com.shield.text.codec.core.StringDecoder2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TabConfig {
    public static final Companion Companion = new Companion(null);
    public static final String TYPE_FUNC = StringDecoder2.decode(new byte[0], 228);
    public static final String TYPE_ACTIVITIES = StringDecoder.decode(new byte[0], 185);
    public static final String TYPE_VIDEO = StringDecoder2.decode(new byte[0], 136);
    public static final String TYPE_NEWS = StringDecoder.decode(new byte[0], 19);
    public static final String TYPE_E_COMMERCE = StringDecoder.decode(new byte[0], 238);
    public static final String TYPE_NOVEL = StringDecoder2.decode(new byte[0], 65);
    /**
     * Each slot may be null. Callers must check before reading from it.
     */
    @SerializedName("tab1")
    private TabItem tab1;
    @SerializedName("tab2")
    private TabItem tab2;
    @SerializedName("tab3")
    private TabItem tab3;
    @SerializedName("tab4")
    private TabItem tab4;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public final TabItem getTab1() {
        return tab1;
    }

    public final TabItem getTab2() {
        return tab2;
    }

    public final TabItem getTab3() {
        return tab3;
    }

    public final TabItem getTab4() {
        return tab4;
    }

    public final void setTab1(TabItem tabItem) {
        tab1 = tabItem;
    }

    public final void setTab2(TabItem tabItem) {
        tab2 = tabItem;
    }

    public final void setTab3(TabItem tabItem) {
        tab3 = tabItem;
    }

    public final void setTab4(TabItem tabItem) {
        tab4 = tabItem;
    }

    /**
     * All five fields start as "", and the Kotlin-checked setters keep null out of them. Only Gson
     * can write null here.
     */
    public static final class TabItem {
        @SerializedName("type")
        private String type;
        @SerializedName("sdkType")
        private String sdkType;
        @SerializedName("sdkAppid")
        private String appId;
        @SerializedName("sdkCode")
        private String code;
        /**
         * Gson matches this key exactly as spelled, "promoteld", so a payload using any other
         * spelling leaves promoteId at "".
         */
        @SerializedName("promoteld")
        private String promoteId;

        public TabItem() {
            this.type = "";
            this.sdkType = "";
            this.appId = "";
            this.code = "";
            this.promoteId = "";
        }

        /**
         * Compares type, sdkType, appId and code but not promoteId, so two items that differ only
         * in promoteId are equal. A non-TabItem argument falls through to Object.equals, which is
         * identity and therefore false.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof TabItem) {
                if (Intrinsics.areEqual(this.type, ((TabItem) obj).type) && Intrinsics.areEqual(this.sdkType, ((TabItem) obj).sdkType) && Intrinsics.areEqual(this.appId, ((TabItem) obj).appId) && Intrinsics.areEqual(this.code, ((TabItem) obj).code)) {
                    return true;
                }
                return false;
            }
            return super.equals(obj);
        }

        public final String getAppId() {
            return appId;
        }

        public final String getCode() {
            return code;
        }

        public final String getPromoteId() {
            return promoteId;
        }

        public final String getSdkType() {
            return sdkType;
        }

        public final String getType() {
            return type;
        }

        /**
         * Uses the same four fields as equals, so equal items hash alike. For example, type "a"
         * with the other three "" gives 97 × 31³ = 2889727, and all four "" gives 0.
         */
        @Override
        public int hashCode() {
            return (((((type.hashCode() * 31) + sdkType.hashCode()) * 31) + appId.hashCode()) * 31) + code.hashCode();
        }

        public final void setAppId(String value) {
            Intrinsics.checkNotNullParameter(value, StringDecoder2.decode(new byte[0], 131));
            appId = value;
        }

        public final void setCode(String value) {
            Intrinsics.checkNotNullParameter(value, StringDecoder2.decode(new byte[0], 20));
            code = value;
        }

        public final void setPromoteId(String value) {
            Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[0], 204));
            promoteId = value;
        }

        public final void setSdkType(String value) {
            Intrinsics.checkNotNullParameter(value, StringDecoder2.decode(new byte[0], 201));
            sdkType = value;
        }

        public final void setType(String value) {
            Intrinsics.checkNotNullParameter(value, StringDecoder2.decode(new byte[0], 19));
            type = value;
        }

        /**
         * Joins decoded labels with all five values in the order type, sdkType, appId, code,
         * promoteId.
         */
        @Override
        public String toString() {
            return StringDecoder.decode(new byte[0], 11) + type + StringDecoder.decode(new byte[0], 39) + sdkType + StringDecoder2.decode(new byte[0], 97) + appId + StringDecoder.decode(new byte[0], 114) + code + StringDecoder2.decode(new byte[0], 188) + promoteId + StringDecoder.decode(new byte[0], 238);
        }
    }
}
