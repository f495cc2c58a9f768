/*
 * Gson-bound record of an IP lookup with twelve string fields mapped from JSON keys and read
 * through getters, plus two derived values: invTime converted to milliseconds and a point parsed
 * from location. equals and hashCode both cover every field, so two records match only when all
 * values match, nulls included.
 */
package app.ipinfo.model;

import com.google.gson.annotations.SerializedName;

import app.databinding.geometry.Point2;
import app.location.provider.CoordinateParser;
import kotlin.jvm.internal.Intrinsics;
import app.strings.codec.StringDecoder;
import app.strings.codec.StringDecoder2;

public final class IpInfo {
    @SerializedName("adcode")
    public String adCode;
    @SerializedName("city")
    public String city;
    @SerializedName("country")
    public String country;
    @SerializedName("district")
    public String district;
    @SerializedName("info")
    public String info;
    @SerializedName("infocode")
    public String infoCode;
    @SerializedName("ip")
    public String ip;
    @SerializedName("isp")
    public String isp;
    @SerializedName("location")
    public String location;
    @SerializedName("province")
    public String province;
    @SerializedName("status")
    public String status;
    /**
     * Kept as text; getInvTimeMillis reads it as whole seconds.
     */
    @SerializedName("invTime")
    public String invTime;

    public final String getAdCode() {
        return adCode;
    }

    public final long getInvTimeMillis() {
        // Starts at 0 so that any parse failure returns 0 rather than throwing.
        long j = 0;
        try {
            // Example: "1700" becomes 1700000; null, empty or non-numeric text throws and is
            // swallowed, leaving 0; the multiplication is unchecked, so seconds above
            // Long.MAX_VALUE / 1000 wrap around.
            j = Long.parseLong(invTime) * 1000;
        } catch (Exception e) {
        }
        return j;
    }

    public final String getDistrict() {
        return district;
    }

    public final String getProvince() {
        return province;
    }

    public final String getIp() {
        return ip;
    }

    public final String getCity() {
        return city;
    }

    public final Point2 parseLocation() {
        // Parsing of the location text is left to the shared CoordinateParser instance, which
        // decides how null or malformed input is handled.
        return CoordinateParser.instance.parseCoordinates(location);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IpInfo) {
                IpInfo ipInfo = (IpInfo) obj;
                // Intrinsics.areEqual is null-aware, so two null fields count as equal and a null
                // never matches a non-null value.
                if (Intrinsics.areEqual(adCode, ipInfo.adCode) && Intrinsics.areEqual(city, ipInfo.city) && Intrinsics.areEqual(country, ipInfo.country) && Intrinsics.areEqual(district, ipInfo.district) && Intrinsics.areEqual(info, ipInfo.info) && Intrinsics.areEqual(infoCode, ipInfo.infoCode) && Intrinsics.areEqual(ip, ipInfo.ip) && Intrinsics.areEqual(isp, ipInfo.isp) && Intrinsics.areEqual(location, ipInfo.location) && Intrinsics.areEqual(province, ipInfo.province) && Intrinsics.areEqual(status, ipInfo.status) && Intrinsics.areEqual(invTime, ipInfo.invTime)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same twelve fields as equals, in the same order, with a 31 multiplier and 0
        // for null, so equal records always hash alike.
        return ((((((((((((((((((((((adCode != null ? adCode.hashCode() : 0) * 31) + (city != null ? city.hashCode() : 0)) * 31) + (country != null ? country.hashCode() : 0)) * 31) + (district != null ? district.hashCode() : 0)) * 31) + (info != null ? info.hashCode() : 0)) * 31) + (infoCode != null ? infoCode.hashCode() : 0)) * 31) + (ip != null ? ip.hashCode() : 0)) * 31) + (isp != null ? isp.hashCode() : 0)) * 31) + (location != null ? location.hashCode() : 0)) * 31) + (province != null ? province.hashCode() : 0)) * 31) + (status != null ? status.hashCode() : 0)) * 31) + (invTime != null ? invTime.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Joins decoded labels with each field value; null fields print as "null".
        return StringDecoder.decode(new byte[]{}, 238) + adCode + StringDecoder.decode(new byte[]{}, 115) + city + StringDecoder2.decode(new byte[]{}, 99) + country + StringDecoder2.decode(new byte[]{}, 228) + district + StringDecoder2.decode(new byte[]{}, 42) + info + StringDecoder2.decode(new byte[]{}, 37) + infoCode + StringDecoder.decode(new byte[]{}, 1) + ip + StringDecoder2.decode(new byte[]{}, 23) + isp + StringDecoder.decode(new byte[]{}, 149) + location + StringDecoder.decode(new byte[]{}, 153) + province + StringDecoder.decode(new byte[]{}, 253) + status + StringDecoder.decode(new byte[]{}, 1) + invTime + StringDecoder.decode(new byte[]{}, 106);
    }
}
