/*
 * Lays out a native ad in the detail layout: getRoot inflates the binding and stores it, and the
 * view getters then hand the base class the title, action button, logo and media container from
 * that binding. The getters read the field directly, so they must only be called after getRoot or
 * setBinding has set it.
 */
package app.ad.dialog.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.main.feature.databinding.DetailAdBinding;
import app.ads.data.NativeAdData;
import app.ad.container.view.NativeAdViewBase;

import kotlin.jvm.internal.Intrinsics;

/**
 * 广告详情样式
 */
public final class DetailAdView extends NativeAdViewBase {
    /**
     * Null until getRoot or setBinding assigns it; each getRoot call replaces it with a fresh
     * inflation, so earlier views are no longer returned.
     */
    public DetailAdBinding binding;

    @Override
    public TextView getTitleView() {
        return binding.adTitleTv;
    }

    @Override
    public TextView getActionButtonView() {
        return binding.adDetailBtn;
    }

    @Override
    public ImageView getLogoView() {
        return binding.adLogoIv;
    }

    @Override
    public TextView getDescView() {
        // Returning null here and in getCloseView means this layout offers no description view and
        // no close view.
        return null;
    }

    @Override
    public View getCloseView() {
        return null;
    }

    @Override
    public ViewGroup getMediaContainer() {
        return binding.containerLayout;
    }

    @Override
    public View getRoot(Context context, ViewGroup container, NativeAdData adData) {
        Intrinsics.checkNotNullParameter(context, app.util.StringDecoder.EncodedStringDecoder.StringDecoder.StringDecoder2.decode(new byte[]{}, 223));
        Intrinsics.checkNotNullParameter(container, app.util.StringDecoder.EncodedStringDecoder.StringDecoder.StringDecoder2.decode(new byte[]{}, 104));
        Intrinsics.checkNotNullParameter(adData, app.util.StringDecoder.EncodedStringDecoder.StringDecoder.StringDecoder2.decode(new byte[]{}, 3));
        // Inflated without attaching to the container, so the caller decides where the returned
        // root is added.
        DetailAdBinding inflate = DetailAdBinding.inflate(LayoutInflater.from(context), container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, app.util.StringDecoder.EncodedStringDecoder.StringDecoder.StringDecoder.decode(new byte[]{}, 98));
        // Stored before returning so the getters hand out views from this same inflation.
        binding = inflate;
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, app.util.StringDecoder.EncodedStringDecoder.StringDecoder.StringDecoder.decode(new byte[]{}, 70));
        return root;
    }

    public final DetailAdBinding getBinding() {
        return binding;
    }

    public final void setBinding(DetailAdBinding detailAdBinding) {
        Intrinsics.checkNotNullParameter(detailAdBinding, app.util.StringDecoder.EncodedStringDecoder.StringDecoder.StringDecoder2.decode(new byte[]{}, 128));
        this.binding = detailAdBinding;
    }
}
