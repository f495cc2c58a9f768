/*
 * Gson-bound place record whose display text buildAddress assembles from whichever name fields are
 * filled. Serialized fields default to empty strings, so a default instance passes the length
 * checks in buildAddress without a null. fallbackName and cached are transient and skipped by
 * Gson. Identity depends only on name and adCode, through equals and hashCode.
 */
package app.ipinfo.model.daily;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import app.strings.codec.StringDecoder;
import app.strings.codec.StringDecoder2;

public class Address {
    @SerializedName("ac")
    public String adCode = "";
    @SerializedName("district")
    public String district = "";
    @SerializedName("formatAddress")
    public String formatAddress = "";
    @SerializedName("formatDistrict")
    public String formatDistrict = "";

    @SerializedName("lat")
    public String latitude = "";
    @SerializedName("lng")
    public String longitude = "";
    @SerializedName("n")
    public String name = "";
    /**
     * No SerializedName here, so Gson uses the field names as JSON keys; their setters accept
     * null, unlike the checked setters.
     */
    public String city = "";
    public String province = "";
    public transient String fallbackName = "";

    public transient boolean cached;

    public final void setAdCode(String str) {
        // checkNotNullParameter throws on null, which keeps adCode usable by hashCode and by the
        // equality checks.
        Intrinsics.checkNotNullParameter(str, StringDecoder2.decode(new byte[]{}, 213));
        adCode = str;
    }

    public final String getAdCode() {
        return adCode;
    }

    public final String getCity() {
        return city;
    }

    public final void setCity(String str) {
        city = str;
    }

    public final void setProvince(String str) {
        province = str;
    }

    public final String getName() {
        return this.name;
    }

    public final void setDistrict(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 31));
        district = str;
    }

    public final String getAddress() {
        return buildAddress();
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder2.decode(new byte[]{}, 236));
        name = str;
    }

    public final String getLongitude() {
        return longitude;
    }

    public final String getLatitude() {
        return latitude;
    }

    // Uses the first non-empty of formatted address, district, name and fallback name.
    public final String buildAddress() {
        // Example: formatAddress "", district "" and name "Park" gives "Park"; when all four are
        // empty the result is "".
        StringBuilder sb = new StringBuilder();
        // A non-empty formatAddress takes priority, so district, name and fallbackName are only
        // consulted when it is empty.
        if (!(formatAddress.length() > 0)) {
            if (district.length() > 0) {
                sb.append(district);
            } else if (name.length() > 0) {
                sb.append(name);
            } else if (fallbackName.length() > 0) {
                sb.append(fallbackName);
            }
        } else {
            // The prefix must be appended before formatAddress so that it comes first in the
            // result.
            appendFormattedDistrict(sb, formatAddress);
            sb.append(formatAddress);
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, StringDecoder2.decode(new byte[]{}, 91));
        return sb2;
    }

    public final void setLongitude(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 123));
        longitude = str;
    }

    public final void setLatitude(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 59));
        latitude = str;
    }

    // Prefixes the formatted district, or else the name, when it differs from the given address.
    public final void appendFormattedDistrict(StringBuilder sb, String formatAddress) {
        // Example: formatAddress "X" and formatDistrict "D" append D and a decoded separator, and
        // the caller then adds X. If formatDistrict equals the address, name is tried instead, and
        // if both equal it, nothing is prefixed, so the text is never repeated. An empty
        // formatDistrict that differs still appends the separator.
        if (!Intrinsics.areEqual(formatAddress, formatDistrict)) {
            sb.append(formatDistrict);
            sb.append(StringDecoder.decode(new byte[]{}, 58));
            return;
        }
        if (!Intrinsics.areEqual(formatAddress, name)) {
            sb.append(name);
            sb.append(StringDecoder2.decode(new byte[]{}, 118));
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact runtime classes, so a subclass instance never equals an Address.
        if (!Intrinsics.areEqual(Address.class, obj != null ? obj.getClass() : null)) {
            return false;
        }
        if (obj == null) {
            throw new NullPointerException(StringDecoder2.decode(new byte[]{}, 84));
        }
        Address demo = (Address) obj;
        // Only name and adCode decide equality; coordinates, district and the other fields are
        // ignored, matching hashCode.
        if (Intrinsics.areEqual(name, demo.name)) {
            return Intrinsics.areEqual(adCode, demo.adCode);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Neither field is null-guarded, so this throws NullPointerException if Gson or a direct
        // assignment left name or adCode null.
        return (name.hashCode() * 31) + adCode.hashCode();
    }

    @Override
    public String toString() {
        // Calls getAddress, so the output also includes the built display address.
        return StringDecoder2.decode(new byte[]{}, 74) + name + StringDecoder2.decode(new byte[]{}, 181) + adCode + StringDecoder.decode(new byte[]{}, 84) + longitude + StringDecoder.decode(new byte[]{}, 142) + latitude + StringDecoder.decode(new byte[]{}, 65) + district + StringDecoder2.decode(new byte[]{}, 254) + fallbackName + StringDecoder.decode(new byte[]{}, 164) + cached + StringDecoder.decode(new byte[]{}, 217) + formatAddress + StringDecoder.decode(new byte[]{}, 9) + formatDistrict + StringDecoder2.decode(new byte[]{}, 230) + getAddress() + StringDecoder2.decode(new byte[]{}, 11);
    }
}
