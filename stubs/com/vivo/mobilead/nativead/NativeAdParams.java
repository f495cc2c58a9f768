package com.vivo.mobilead.nativead;

/** Stands in for the vivo mobile-ads SDK's native ad request parameters: the position id. */
public class NativeAdParams {
    public final String positionId;

    public NativeAdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {
        public final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public NativeAdParams build() {
            return new NativeAdParams(positionId);
        }
    }
}
