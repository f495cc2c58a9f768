package app.ipinfo.model;

import app.json.annotation.NameKey;

import app.databinding.geometry.Point2;
import app.location.provider.CoordinateParser;
import lib.runtime.checks.Checks;
import app.strings.codec.StringDecoder;
import app.strings.codec.StringDecoder2;

public final class IpInfo {
    @NameKey("adcode")
    public String adCode;
    @NameKey("city")
    public String city;
    @NameKey("country")
    public String country;
    @NameKey("district")
    public String district;
    @NameKey("info")
    public String info;
    @NameKey("infocode")
    public String infoCode;
    @NameKey("ip")
    public String ip;
    @NameKey("isp")
    public String isp;
    @NameKey("location")
    public String location;
    @NameKey("province")
    public String province;
    @NameKey("status")
    public String status;
    @NameKey("invTime")
    public String invTime;

    public final String getAdCode() {
        return adCode;
    }

    public final long getInvTimeMillis() {
        long j = 0;
        try {
            j = Long.parseLong(invTime) * 1000;
        } catch (Exception e) {
        }
        return j;
    }

    public final String getDistrict() {
        return district;
    }

    public final String getCity() {
        return city;
    }

    public final Point2 parseLocation() {
        return CoordinateParser.parseCoordinates(location);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IpInfo) {
                IpInfo ipInfo = (IpInfo) obj;
                if (Checks.equal(adCode, ipInfo.adCode) && Checks.equal(city, ipInfo.city) && Checks.equal(country, ipInfo.country) && Checks.equal(district, ipInfo.district) && Checks.equal(info, ipInfo.info) && Checks.equal(infoCode, ipInfo.infoCode) && Checks.equal(ip, ipInfo.ip) && Checks.equal(isp, ipInfo.isp) && Checks.equal(location, ipInfo.location) && Checks.equal(province, ipInfo.province) && Checks.equal(status, ipInfo.status) && Checks.equal(invTime, ipInfo.invTime)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ((((((((((((((((((((((adCode != null ? adCode.hashCode() : 0) * 31) + (city != null ? city.hashCode() : 0)) * 31) + (country != null ? country.hashCode() : 0)) * 31) + (district != null ? district.hashCode() : 0)) * 31) + (info != null ? info.hashCode() : 0)) * 31) + (infoCode != null ? infoCode.hashCode() : 0)) * 31) + (ip != null ? ip.hashCode() : 0)) * 31) + (isp != null ? isp.hashCode() : 0)) * 31) + (location != null ? location.hashCode() : 0)) * 31) + (province != null ? province.hashCode() : 0)) * 31) + (status != null ? status.hashCode() : 0)) * 31) + (invTime != null ? invTime.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, 238) + adCode + StringDecoder.decode(new byte[]{}, 115) + city + StringDecoder2.decode(new byte[]{}, 99) + country + StringDecoder2.decode(new byte[]{}, 228) + district + StringDecoder2.decode(new byte[]{}, 42) + info + StringDecoder2.decode(new byte[]{}, 37) + infoCode + StringDecoder.decode(new byte[]{}, 1) + ip + StringDecoder2.decode(new byte[]{}, 23) + isp + StringDecoder.decode(new byte[]{}, 149) + location + StringDecoder.decode(new byte[]{}, 153) + province + StringDecoder.decode(new byte[]{}, 253) + status + StringDecoder.decode(new byte[]{}, 1) + invTime + StringDecoder.decode(new byte[]{}, 106);
    }
}
