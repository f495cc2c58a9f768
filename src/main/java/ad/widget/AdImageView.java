/*
 * Defers loading an ad image until a layout pass gives the view a size. setImageUrl stores a new
 * URL, clears the isShow flag and requests layout. onLayout then uses compareAndSet on that flag,
 * so ImageLoader2 receives one show request per URL, sized from the laid-out bounds or from a
 * fixed dp fallback. Passing the same URL again changes nothing and triggers no reload.
 */
package ad.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import image.loader.facade.ImageLoader2;
import app.ad.sdk.util.ScreenUtil;
import app.common.strings.codec.impl.ByteStringDecoder;
import app.common.strings.codec.impl.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Image view that loads its ad image after layout, once per URL.
 */
public final class AdImageView extends AppCompatImageView {
    private String mImageUrl = "";
    /**
     * False means the current URL has not yet been handed to the loader. It is reset on every URL
     * change and set by the first qualifying layout.
     */
    private AtomicBoolean isShow = new AtomicBoolean(false);

    public static final AdImageViewCompanion Companion = new AdImageViewCompanion(null);
    public static final String TAG = StringDecoder.decode(new byte[]{}, 29);

    public AdImageView(Context context) {
        this(context, null);
        Intrinsics.checkNotNullParameter(context, ByteStringDecoder.decode(new byte[]{}, 166));
    }

    public AdImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, ByteStringDecoder.decode(new byte[]{}, 53));
    }

    public AdImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, ByteStringDecoder.decode(new byte[]{}, 139));
    }

    public final void setImageUrl(String imageUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, StringDecoder.decode(new byte[]{}, 6));
        // Equal URLs return early, so rebinding the same image neither resets the flag nor forces
        // another layout.
        if (!Intrinsics.areEqual(imageUrl, this.mImageUrl)) {
            this.mImageUrl = imageUrl;
            this.isShow.set(false);
            requestLayout();
        }
    }

    @Override // android.view.View
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        // An empty URL skips loading and leaves the flag untouched. compareAndSet tests and sets
        // in one step, so later layout passes for the same URL fall through.
        if (this.mImageUrl.length() > 0 && this.isShow.compareAndSet(false, true)) {
            // The fallback applies only when both sides are non-positive. A layout of 0 by 300
            // takes the else branch and requests a 300 by 300 target.
            if (width <= 0 && height <= 0) {
                // No size yet: fall back to a 360x640 dp target.
                ScreenUtil screenUtil = ScreenUtil.INSTANCE;
                int targetWidth = screenUtil.dp2px(360.0f);
                int targetHeight = screenUtil.dp2px(640.0f);
                ImageLoader2.Companion.getInstance().show(this, this.mImageUrl, targetWidth, targetHeight, 0, 0);
            } else {
                // The target is square and uses the longer side, so a 1080 by 600 layout asks the
                // loader for 1080 by 1080.
                int size = Math.max(width, height);
                ImageLoader2.Companion.getInstance().show(this, this.mImageUrl, size, size, 0, 0);
            }
        }
    }

    public static final class AdImageViewCompanion {
        private AdImageViewCompanion() {
        }

        public AdImageViewCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
