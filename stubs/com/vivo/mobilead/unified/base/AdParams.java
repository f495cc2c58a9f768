package com.vivo.mobilead.unified.base;

/** Stands in for the vivo mobile-ads SDK's request parameters: the ad position id. */
public class AdParams {
    public final String positionId;

    public AdParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {
        public final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        /**
         * This builder drops every option except the position id, whereas the vivo SDK's builder
         * keeps them in the params it builds.
         */
        public Builder setFetchTimeout(int timeout) {
            return this;
        }

        public Builder setAppTitle(String title) {
            return this;
        }

        public Builder setAppDesc(String desc) {
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            return this;
        }

        public Builder setNativeExpressWidth(int width) {
            return this;
        }

        public Builder setNativeExpressHegiht(int height) {
            return this;
        }

        public Builder setVideoPolicy(int policy) {
            return this;
        }

        public AdParams build() {
            return new AdParams(positionId);
        }
    }
}
