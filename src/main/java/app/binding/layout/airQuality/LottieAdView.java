/*
 * Supplies a native ad layout with a looping Lottie animation to NativeAdViewBase. getRoot
 * inflates LottieAdBinding, keeps it in binding, starts the animation and returns the root view.
 * The getters expose the close, description, icon, logo, title and media-container views from that
 * binding. getRoot must run before any getter, because each getter throws Kotlin's
 * UninitializedPropertyAccessException while binding is null. Each getRoot call inflates a fresh
 * layout, starts a new animation on it and replaces binding.
 */
package app.binding.layout.airQuality;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import app.ad.container.view.NativeAdViewBase;
import app.ads.data.NativeAdData;
import app.binding.layout.AdResourceIds;
import app.ui.databinding.LottieAdBinding;
import app.text.crypto.codec.bytes.AltStringDecoder;
import app.text.crypto.codec.bytes.StringDecoder;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LottieAdView extends NativeAdViewBase {
    /**
     * Assigned in getRoot; every getter reads it, so they all refer to the most recently inflated
     * layout.
     */
    private LottieAdBinding binding;

    @Override
    public View getCloseView() {
        LottieAdBinding lottieAdBinding = this.binding;
        if (lottieAdBinding == null) {
            // The Kotlin helper always throws, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 33));
            throw null;
        }
        return lottieAdBinding.adCloseIv;
    }

    @Override
    public TextView getDescView() {
        LottieAdBinding lottieAdBinding = this.binding;
        if (lottieAdBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(AltStringDecoder.decode(new byte[]{}, 194));
            throw null;
        }
        return lottieAdBinding.adDescTv;
    }

    @Override
    public ImageView getIconView() {
        LottieAdBinding lottieAdBinding = this.binding;
        if (lottieAdBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(AltStringDecoder.decode(new byte[]{}, 242));
            throw null;
        }
        return lottieAdBinding.adIconIv;
    }

    @Override
    public ImageView getLogoView() {
        LottieAdBinding lottieAdBinding = this.binding;
        if (lottieAdBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(AltStringDecoder.decode(new byte[]{}, 32));
            throw null;
        }
        return lottieAdBinding.adLogoIv;
    }

    @Override
    public ViewGroup getMediaContainer() {
        LottieAdBinding lottieAdBinding = this.binding;
        if (lottieAdBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(AltStringDecoder.decode(new byte[]{}, 61));
            throw null;
        }
        return lottieAdBinding.containerLayout;
    }

    @Override
    public View getRoot(Context context, ViewGroup container, NativeAdData adData) {
        // A null argument makes this throw a NullPointerException before anything is inflated.
        Intrinsics.checkNotNullParameter(context, AltStringDecoder.decode(new byte[]{}, 0));
        Intrinsics.checkNotNullParameter(container, AltStringDecoder.decode(new byte[]{}, 248));
        Intrinsics.checkNotNullParameter(adData, AltStringDecoder.decode(new byte[]{}, 173));
        // attachToParent is false, so container provides layout parameters, but the view is not
        // added to it here.
        LottieAdBinding inflate = LottieAdBinding.inflate(LayoutInflater.from(context), container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(new byte[]{}, 27));
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException(AltStringDecoder.decode(new byte[]{}, 130));
            throw null;
        }
        // adLottie is a view inside the just-inflated layout, so its animation belongs to this ad
        // instance only.
        LottieAnimationView lottieAnimationView = inflate.adLottie;
        // setAnimation(int) loads the animation from a raw resource id, here the AdResourceIds
        // constant.
        lottieAnimationView.setAnimation(AdResourceIds.adadbtndata);
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, AltStringDecoder.decode(new byte[]{}, 19));
        // LottieDrawable.INFINITE makes the animation restart after each cycle rather than stop
        // after one play.
        lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        // Playback starts as soon as the view is built, before the caller places it on screen.
        lottieAnimationView.playAnimation();
        // Reads the field again as ViewDataBinding only to call getRoot; it is the same object as
        // inflate.
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 147));
            throw null;
        }
        View root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, AltStringDecoder.decode(new byte[]{}, 215));
        return root;
    }

    @Override
    public TextView getTitleView() {
        LottieAdBinding lottieAdBinding = this.binding;
        if (lottieAdBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 242));
            throw null;
        }
        return lottieAdBinding.adTitleTv;
    }
}
