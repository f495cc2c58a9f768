/*
 * Wraps the root View of a native ad layout. A fluent Builder records integer ids for the title,
 * body, icon, call-to-action, rating, media and ad-choice subviews along with the root. build()
 * passes the builder to the AdView constructor, which reads it through the static accessors and
 * takes the root as view.
 */
package ads.nativead.view;

import android.view.View;

import java.util.Collections;

public class AdView {
    /**
     * This field is public and mutable; registerView reads it through getView and expects it to be
     * a ViewGroup whose layout params suit its casts.
     */
    public View view;

    public static final class Builder {
        /**
         * The field is final and set to 0, so getFlags always returns 0.
         */
        public final int flags = 0;
        public int titleId;
        public int bodyId;
        public int iconId;
        public int callToActionId;
        public int ratingId;
        public int mediaId;
        public int adChoiceId;
        public View rootView;

        /**
         * Every id starts at 0 until its setter runs; nothing checks the root view for null.
         */
        public Builder(View view) {
            Collections.emptyMap();
            this.rootView = view;
        }

        public static int getFlags(AdView.Builder builder) {
            return builder.flags;
        }

        public static int getTitleId(AdView.Builder builder) {
            return builder.titleId;
        }

        public static int getCallToActionId(AdView.Builder builder) {
            return builder.callToActionId;
        }

        public static int getBodyId(AdView.Builder builder) {
            return builder.bodyId;
        }

        public static int getMediaId(AdView.Builder builder) {
            return builder.mediaId;
        }

        public static View getRootView(AdView.Builder builder) {
            return builder.rootView;
        }

        public static int getIconId(AdView.Builder builder) {
            return builder.iconId;
        }

        public static int getRatingId(AdView.Builder builder) {
            return builder.ratingId;
        }

        public static int getAdChoiceId(AdView.Builder builder) {
            return builder.adChoiceId;
        }

        /**
         * Each setter overwrites its field and returns this so calls chain, for example new
         * Builder(root).setTitleId(t).setBodyId(b).build(); a repeated call keeps the last value.
         */
        public final AdView.Builder setTitleId(int i) {
            this.titleId = i;
            return this;
        }

        public final AdView.Builder setIconId(int i) {
            this.iconId = i;
            return this;
        }

        public final AdView.Builder setRatingId(int i) {
            this.ratingId = i;
            return this;
        }

        public final AdView.Builder setBodyId(int i) {
            this.bodyId = i;
            return this;
        }

        public final AdView.Builder setCallToActionId(int i) {
            this.callToActionId = i;
            return this;
        }

        public final AdView.Builder setMediaViewId(int i) {
            this.mediaId = i;
            return this;
        }

        public final AdView.Builder setAdChoiceId(int i2) {
            this.adChoiceId = i2;
            return this;
        }

        /**
         * Each call makes a new AdView, and all of them share the same root view.
         */
        public final AdView build() {
            return new AdView(this);
        }
    }

    public AdView(AdView.Builder builder) {
        AdView.Builder.getFlags(builder);
        AdView.Builder.getTitleId(builder);
        AdView.Builder.getIconId(builder);
        AdView.Builder.getBodyId(builder);
        AdView.Builder.getCallToActionId(builder);
        AdView.Builder.getAdChoiceId(builder);
        AdView.Builder.getRatingId(builder);
        AdView.Builder.getMediaId(builder);
        this.view = AdView.Builder.getRootView(builder);
    }

    /**
     * Returns the builder's root view, or whatever was later assigned to the public field.
     */
    public View getView() {
        return this.view;
    }
}
