package com.vivo.unionsdk.open;

import java.util.HashMap;

/** Stand-in for the vivo union SDK's pay request (vivo union SDK, not served). */
public class VivoPayInfo {
    public final HashMap<String, String> params = new HashMap<>();

    public HashMap<String, String> toMapParams() {
        return params;
    }

    public static class Builder {
        private final VivoPayInfo info = new VivoPayInfo();

        private Builder put(String key, String value) {
            info.params.put(key, value);
            return this;
        }

        public Builder setProductName(String v) { return put("productName", v); }
        public Builder setProductDesc(String v) { return put("productDesc", v); }
        public Builder setCpOrderNo(String v) { return put("cpOrderNo", v); }
        public Builder setNotifyUrl(String v) { return put("notifyUrl", v); }
        public Builder setOrderAmount(String v) { return put("orderAmount", v); }
        public Builder setVivoSignature(String v) { return put("vivoSignature", v); }
        public Builder setAppId(String v) { return put("appId", v); }
        public Builder setExtInfo(String v) { return put("extInfo", v); }
        public Builder setExtUid(String v) { return put("extUid", v); }

        public VivoPayInfo build() {
            return info;
        }
    }
}
