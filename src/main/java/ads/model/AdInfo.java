/*
 * Holds one ad's fields twice: as public fields and as entries in dataMap, whose JSON form
 * toString returns. One constructor fills the fields from arguments and writes each into the map
 * under a decoded key. The other adopts a caller's map and reads the fields back out of it. Both
 * constructors end by calling buildUrl, which derives url from status, viewType and platform and
 * stores it in the map.
 */
package ads.model;

import ad.cache2.AdParam;
import ads.support.text.codec.impl.AltStringDecoder;
import ads.support.text.codec.impl.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AdInfo {
    public String adId;
    public int sortOrder;
    public String title;
    public String imageUrl;
    public String iconUrl;
    public String platform;
    public int status;
    public int width;
    public int viewType;
    public String slotId;

    // 1 when the ad was created with disabled == false
    public int enabledFlag = 1;

    public String url;
    /**
     * Backs toString. The map constructor replaces this map with the caller's own map rather than
     * copying it, so later puts from buildUrl land in the caller's map.
     */
    public Map<String, Object> dataMap = new HashMap<String, Object>();

    /**
     * Order matters here: every field must be set before buildUrl runs, because buildUrl reads
     * status, viewType and platform. Passing disabled as true gives enabledFlag 0.
     */
    public AdInfo(String adId, int sortOrder, String title, String imageUrl, String iconUrl, String platform,
                  int status, int width, int viewType, String slotId, boolean disabled) {
        this.adId = adId;
        this.sortOrder = sortOrder;
        this.title = title;
        this.imageUrl = imageUrl;
        this.iconUrl = iconUrl;
        this.platform = platform;
        this.status = status;
        this.width = width;
        this.viewType = viewType;
        this.slotId = slotId;
        this.enabledFlag = !disabled ? 1 : 0;

        // Each value goes in under its own decoded key. The int fields are boxed, so the map holds
        // Integer values for them.
        dataMap.put(StringDecoder.decode(new byte[]{}, 230), adId);
        dataMap.put(StringDecoder.decode(new byte[]{}, 243), sortOrder);
        dataMap.put(AltStringDecoder.decode(new byte[]{}, 104), title);
        dataMap.put(AltStringDecoder.decode(new byte[]{}, 179), imageUrl);
        dataMap.put(StringDecoder.decode(new byte[]{}, 36), iconUrl);
        dataMap.put(AltStringDecoder.decode(new byte[]{}, 190), platform);
        dataMap.put(StringDecoder.decode(new byte[]{}, 15), status);
        dataMap.put(AltStringDecoder.decode(new byte[]{}, 180), width);
        dataMap.put(AltStringDecoder.decode(new byte[]{}, 100), viewType);
        dataMap.put(AltStringDecoder.decode(new byte[]{}, 211), slotId);
        dataMap.put(StringDecoder.decode(new byte[]{}, 49), this.enabledFlag);

        buildUrl();
    }

    /**
     * Each int read casts to Integer and unboxes, so a missing key throws NullPointerException and
     * a non-Integer value throws ClassCastException. A String field read from a missing key is
     * simply null.
     */
    public AdInfo(Map<String, Object> adMap) {
        dataMap = adMap;
        adId = (String) dataMap.get(AltStringDecoder.decode(new byte[]{}, 106));
        sortOrder = (int) dataMap.get(AltStringDecoder.decode(new byte[]{}, 38));
        title = (String) dataMap.get(AltStringDecoder.decode(new byte[]{}, 115));
        imageUrl = (String) dataMap.get(AltStringDecoder.decode(new byte[]{}, 100));
        iconUrl = (String) dataMap.get(AltStringDecoder.decode(new byte[]{}, 152));
        platform = (String) dataMap.get(AltStringDecoder.decode(new byte[]{}, 167));
        status = (int) dataMap.get(StringDecoder.decode(new byte[]{}, 201));
        width = (int) dataMap.get(StringDecoder.decode(new byte[]{}, 81));
        viewType = (int) dataMap.get(AltStringDecoder.decode(new byte[]{}, 252));
        slotId = (String) dataMap.get(StringDecoder.decode(new byte[]{}, 35));
        enabledFlag = (int) dataMap.get(StringDecoder.decode(new byte[]{}, 239));

        buildUrl();
    }

    public String getAdId() {
        return adId;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getWidth() {
        return width;
    }

    public String getPlatform() {
        return platform;
    }

    public int getStatus() {
        return status;
    }

    public String getSlotId() {
        return slotId;
    }

    public int getEnabledFlag() {
        return enabledFlag;
    }

    /**
     * Gives viewType as text, so a viewType of 3 becomes "3".
     */
    public String getAdType() {
        return String.valueOf(viewType);
    }

    /**
     * Returns sortOrder, since no separate eCPM value is kept.
     */
    public int getEcpm() {
        return sortOrder;
    }

    /**
     * Passes the current viewType to AdParam.toInt along with the text. Neither url nor dataMap
     * changes until buildUrl runs again.
     */
    public void setViewType(String type) {
        viewType = AdParam.toInt(type, viewType);
    }

    // For status 0, picks a url by view type and wraps it by platform; always stores the result in the map
    public void buildUrl() {


        // A non-zero status skips this whole branch, so url keeps its previous value. On a new
        // object that value is null unless setUrl ran, and it is still written to the map.
        if (status == 0) {
            if (viewType == AdParam.SPECIAL_VIEW_TYPE) {
                url = StringDecoder.decode(new byte[]{}, 138);


            } else {
                url = StringDecoder.decode(new byte[]{}, 148);


            }
            // Platforms are compared in order, and the first equal one wraps url in its own prefix
            // and suffix. With no match, url stays the bare view-type value. platform must be
            // non-null here, or equals throws NullPointerException. Example: status 0, viewType
            // equal to SPECIAL_VIEW_TYPE, and the first listed platform give that platform's
            // prefix, then the special base url, then its suffix.
            if (platform.equals(StringDecoder.decode(new byte[]{}, 241))) {
                url = StringDecoder.decode(new byte[]{}, 57) + url + StringDecoder.decode(new byte[]{}, 190);


            } else if (platform.equals(StringDecoder.decode(new byte[]{}, 27))) {
                url = AltStringDecoder.decode(new byte[]{}, 58) + url + StringDecoder.decode(new byte[]{}, 184);


            } else if (platform.equals(StringDecoder.decode(new byte[]{}, 204))) {
                url = AltStringDecoder.decode(new byte[]{}, 50) + url + StringDecoder.decode(new byte[]{}, 34);


            } else if (platform.equals(StringDecoder.decode(new byte[]{}, 219))) {
                url = AltStringDecoder.decode(new byte[]{}, 64) + url + AltStringDecoder.decode(new byte[]{}, 39);


            } else if (platform.equals(AltStringDecoder.decode(new byte[]{}, 142))) {
                url = AltStringDecoder.decode(new byte[]{}, 47) + url + AltStringDecoder.decode(new byte[]{}, 161);


            } else if (platform.equals(AltStringDecoder.decode(new byte[]{}, 121))) {
                url = StringDecoder.decode(new byte[]{}, 67) + url + StringDecoder.decode(new byte[]{}, 20);


            } else if (platform.equals(AltStringDecoder.decode(new byte[]{}, 35))) {
                url = AltStringDecoder.decode(new byte[]{}, 227) + url + AltStringDecoder.decode(new byte[]{}, 251);


            } else if (platform.equals(AltStringDecoder.decode(new byte[]{}, 228))) {
                url = StringDecoder.decode(new byte[]{}, 73) + url + StringDecoder.decode(new byte[]{}, 146);


            } else if (platform.equals(StringDecoder.decode(new byte[]{}, 156))) {
                url = AltStringDecoder.decode(new byte[]{}, 156) + url + StringDecoder.decode(new byte[]{}, 175);


            } else if (platform.equals(AltStringDecoder.decode(new byte[]{}, 78))) {
                url = StringDecoder.decode(new byte[]{}, 38) + url + StringDecoder.decode(new byte[]{}, 175);


            } else if (platform.equals(AltStringDecoder.decode(new byte[]{}, 237))) {
                url = AltStringDecoder.decode(new byte[]{}, 200) + url + StringDecoder.decode(new byte[]{}, 140);


            }
        }
        dataMap.put(AltStringDecoder.decode(new byte[]{}, 188), url);
    }

    /**
     * Changes only the field. dataMap, and so toString, keep the url written by the last buildUrl
     * call.
     */
    public void setUrl(String backgroundUrl) {
        url = backgroundUrl;
    }

    /**
     * Serializes dataMap, not the fields, so changes made straight to the public fields after
     * construction do not show. Only buildUrl writes url back into the map.
     */
    @Override
    public String toString() {
        return new JSONObject(dataMap).toString();
    }
}
