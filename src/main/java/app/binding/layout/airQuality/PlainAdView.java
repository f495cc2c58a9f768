/*
 * Supplies a minimal native ad layout to NativeAdViewBase. It exposes only the close button, the
 * logo and the media container. getRoot inflates PlainAdBinding, keeps it in binding and returns
 * its root view. The three getters read that binding, so getRoot must be called first; before
 * that, each getter throws Kotlin's UninitializedPropertyAccessException. adData is null-checked
 * but not otherwise read.
 */
package app.binding.layout.airQuality;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ad.container.view.NativeAdViewBase;
import app.ads.data.NativeAdData;
import app.ui.databinding.PlainAdBinding;
import app.text.crypto.codec.bytes.AltStringDecoder;
import app.text.crypto.codec.bytes.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class PlainAdView extends NativeAdViewBase {
    private PlainAdBinding binding;

    @Override
    public View getCloseView() {
        PlainAdBinding plainAdBinding = this.binding;
        if (plainAdBinding == null) {
            // The helper always throws; throw null exists only to end the method for the compiler.
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 61));
            throw null;
        }
        return plainAdBinding.adCloseIv;
    }

    @Override
    public ImageView getLogoView() {
        PlainAdBinding plainAdBinding = this.binding;
        if (plainAdBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(AltStringDecoder.decode(new byte[]{}, 172));
            throw null;
        }
        // The logo comes from the binding field logoIv, not an adLogoIv field as in the other
        // layouts.
        return plainAdBinding.logoIv;
    }

    @Override
    public ViewGroup getMediaContainer() {
        PlainAdBinding plainAdBinding = this.binding;
        if (plainAdBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 196));
            throw null;
        }
        return plainAdBinding.containerLayout;
    }

    @Override
    public View getRoot(Context context, ViewGroup container, NativeAdData adData) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 64));
        Intrinsics.checkNotNullParameter(container, AltStringDecoder.decode(new byte[]{}, 140));
        Intrinsics.checkNotNullParameter(adData, StringDecoder.decode(new byte[]{}, 99));
        // Inflated without attaching to container; container only provides layout parameters for
        // the root.
        PlainAdBinding inflate = PlainAdBinding.inflate(LayoutInflater.from(context), container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(new byte[]{}, 63));
        // Each call overwrites binding, so getters reflect the layout from the latest getRoot.
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 56));
            throw null;
        }
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, AltStringDecoder.decode(new byte[]{}, 132));
        return root;
    }
}
