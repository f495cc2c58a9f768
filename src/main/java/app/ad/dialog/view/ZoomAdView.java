/*
 * Lays out a native ad whose close button is scaled by a zoom factor. getRoot inflates the layout,
 * multiplies the close button's width and height by zoom, and keeps the binding for the view
 * getters. The close view is withheld while SdkManager reports requireAudit. The getters read the
 * binding field, so getRoot must run first, and a later change to zoom only affects the next
 * getRoot.
 */
package app.ad.dialog.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.databinding.ui.SdkManager;
import app.main.feature.databinding.MapUtils;
import app.ads.data.NativeAdData;
import app.ad.container.view.NativeAdViewBase;

import kotlin.jvm.internal.Intrinsics;

/**
 * 关闭按钮按比例缩放的广告样式
 */
public final class ZoomAdView extends NativeAdViewBase {
    /**
     * Multiplier for the close button's layout width and height; a value of 1 keeps the size set
     * in the layout.
     */
    private float zoom;

    public ZoomAdView(float zoom) {
        this.zoom = zoom;
    }

    private MapUtils binding;

    @Override
    public TextView getTitleView() {
        return binding.adTitle;
    }

    @Override
    public TextView getDescView() {
        return null;
    }

    @Override
    public View getCloseView() {
        // While requireAudit is true no close view is returned, so the base class gets none even
        // though the button is still in the layout.
        if (SdkManager.INSTANCE.requireAudit()) return null;
        return binding.adClose;
    }

    @Override
    public ViewGroup getMediaContainer() {
        return binding.adLayout;
    }

    @Override
    public View getRoot(Context context, ViewGroup container, NativeAdData adData) {
        Intrinsics.checkNotNullParameter(context, app.util.StringDecoder.EncodedStringDecoder.StringDecoder.StringDecoder2.decode(new byte[]{}, 139));
        Intrinsics.checkNotNullParameter(container, app.util.StringDecoder.EncodedStringDecoder.StringDecoder.StringDecoder2.decode(new byte[]{}, 208));
        Intrinsics.checkNotNullParameter(adData, app.util.StringDecoder.EncodedStringDecoder.StringDecoder.StringDecoder.decode(new byte[]{}, 196));
        MapUtils inflate = MapUtils.inflate(LayoutInflater.from(context), container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, app.util.StringDecoder.EncodedStringDecoder.StringDecoder.StringDecoder2.decode(new byte[]{}, 189));
        binding = inflate;
        ImageView imageView = inflate.adClose;
        Intrinsics.checkNotNullExpressionValue(imageView, app.util.StringDecoder.EncodedStringDecoder.StringDecoder.StringDecoder.decode(new byte[]{}, 112));
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // The product is truncated to int: a width of 45 with zoom 0.5 gives 22.5 and becomes 22,
        // while a width of 60 gives 30.
        layoutParams.width = (int) (layoutParams.width * zoom);
        layoutParams.height = (int) (layoutParams.height * zoom);
        MapUtils mapUtils = binding;
        if (mapUtils == null) Intrinsics.throwUninitializedPropertyAccessException(app.util.StringDecoder.EncodedStringDecoder.StringDecoder.StringDecoder2.decode(new byte[]{}, 150));
        // The changed params are set back on the view so the new size is applied when the layout
        // is next measured.
        mapUtils.adClose.setLayoutParams(layoutParams);
        ViewBinding rootBinding = binding;
        if (rootBinding == null) Intrinsics.throwUninitializedPropertyAccessException(app.util.StringDecoder.EncodedStringDecoder.StringDecoder.StringDecoder.decode(new byte[]{}, 29));
        View root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, app.util.StringDecoder.EncodedStringDecoder.StringDecoder.StringDecoder2.decode(new byte[]{}, 180));
        return root;
    }

    public final float getZoom() {
        return zoom;
    }

    public final void setZoom(float zoom) {
        this.zoom = zoom;
    }

}
