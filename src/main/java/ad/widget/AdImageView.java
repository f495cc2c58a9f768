package ad.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import image.loader.facade.ImageLoader;
import app.ad.sdk.util.ScreenUtil;
import app.common.strings.codec.impl.ByteStringDecoder;
import app.common.strings.codec.impl.StringDecoder;

import iIiii11I.iI11iiI.i11I1iII.iI1II11i_2;
import iIiii11I.iI11iiI.i11I1iII.iII11Ii1_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Image view that loads its ad image after layout, once per URL.
 */
public final class AdImageView extends AppCompatImageView {
    private String mImageUrl = "";
    private AtomicBoolean isShow = new AtomicBoolean(false);

    public static final AdImageViewCompanion Companion = new AdImageViewCompanion(null);
    public static final String TAG = StringDecoder.decode(new byte[]{}, 29);

    public AdImageView(Context context) {
        this(context, null);
        iII11Ii1_2.ii1IIIii(context, ByteStringDecoder.decode(new byte[]{}, 166));
    }

    public AdImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        iII11Ii1_2.ii1IIIii(context, ByteStringDecoder.decode(new byte[]{}, 53));
    }

    public AdImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        iII11Ii1_2.ii1IIIii(context, ByteStringDecoder.decode(new byte[]{}, 139));
    }

    public final void setImageUrl(String imageUrl) {
        iII11Ii1_2.ii1IIIii(imageUrl, StringDecoder.decode(new byte[]{}, 6));
        if (!iII11Ii1_2.Ii11iI(imageUrl, this.mImageUrl)) {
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
        if (this.mImageUrl.length() > 0 && this.isShow.compareAndSet(false, true)) {
            if (width <= 0 && height <= 0) {
                // No size yet: fall back to a 360x640 dp target.
                ScreenUtil screenUtil = ScreenUtil.INSTANCE;
                int targetWidth = screenUtil.dp2px(360.0f);
                int targetHeight = screenUtil.dp2px(640.0f);
                ImageLoader.Companion.getInstance().show(this, this.mImageUrl, 0, targetWidth, targetHeight);
            } else {
                int size = Math.max(width, height);
                ImageLoader.Companion.getInstance().show(this, this.mImageUrl, 0, size, size);
            }
        }
    }

    public static final class AdImageViewCompanion {
        private AdImageViewCompanion() {
        }

        public AdImageViewCompanion(iI1II11i_2 marker) {
            this();
        }
    }
}
