/*
 * Binds the views of the ad_render_full_native layout for a full native ad, which has a close
 * button, description and title text, icon and logo images, a container and a Lottie animation.
 * The constructor only stores the views that the concrete binding finds, and the static methods
 * choose how the binding is created. The two inflate methods build a new view tree from the
 * layout. bind wraps a view that was already inflated from that same layout. All three go through
 * the app's default data-binding component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.client.main.R;

public abstract class LottieAdBinding extends ViewDataBinding {
    public final ImageView adCloseIv;
    public final TextView adDescTv;
    public final ImageView adIconIv;
    public final ImageView adLogoIv;
    public final TextView adTitleTv;
    public final FrameLayout containerLayout;
    public final com.airbnb.lottie.LottieAnimationView adLottie;

    /**
     * The view arguments arrive in the same order as the fields, and each one is stored unchanged.
     * _localFieldCount is passed to ViewDataBinding and tells it how many observable variables to
     * track.
     */
    public LottieAdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView adCloseIv2, TextView adDescTv2, ImageView adIconIv2, ImageView adLogoIv2, TextView adTitleTv2, FrameLayout containerLayout2, com.airbnb.lottie.LottieAnimationView adLottie2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adCloseIv = adCloseIv2;
        this.adDescTv = adDescTv2;
        this.adIconIv = adIconIv2;
        this.adLogoIv = adLogoIv2;
        this.adTitleTv = adTitleTv2;
        this.containerLayout = containerLayout2;
        this.adLottie = adLottie2;
    }

    public static LottieAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (LottieAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_render_full_native, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LottieAdBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument inflate with a null parent and attachToRoot false, so the
        // caller must add the returned root to a parent itself.
        return (LottieAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_render_full_native, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LottieAdBinding bind(View view) {
        // ViewDataBinding.bind looks up the binding for this layout id, so the view must be the
        // root of an ad_render_full_native inflation for the cast to hold.
        return (LottieAdBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ad_render_full_native);
    }
}
