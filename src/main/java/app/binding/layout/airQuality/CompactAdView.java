/*
 * Supplies a compact native ad layout to NativeAdViewBase. getRoot inflates CompactAdBinding,
 * keeps it in binding and returns its root view. The getters then hand the base class the close,
 * description, logo, title and media-container views from that binding. getRoot must run first:
 * until then binding is null and every getter throws Kotlin's
 * UninitializedPropertyAccessException. Each later getRoot call replaces binding, so the getters
 * then return views from the newest inflated layout. adData is only null-checked here.
 */
package app.binding.layout.airQuality;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ad.container.view.NativeAdViewBase;
import app.ads.data.NativeAdData;
import app.ui.databinding.CompactAdBinding;
import app.text.crypto.codec.bytes.AltStringDecoder;
import app.text.crypto.codec.bytes.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class CompactAdView extends NativeAdViewBase {
    /**
     * Set only by getRoot; null until the first inflate.
     */
    private CompactAdBinding binding;

    @Override
    public View getCloseView() {
        CompactAdBinding compactAdBinding = this.binding;
        if (compactAdBinding == null) {
            // throwUninitializedPropertyAccessException always throws, so the following throw null
            // only satisfies Java's flow analysis and never runs.
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 123));
            throw null;
        }
        return compactAdBinding.adCloseIv;
    }

    @Override
    public TextView getDescView() {
        CompactAdBinding compactAdBinding = this.binding;
        if (compactAdBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 216));
            throw null;
        }
        return compactAdBinding.adDescTv;
    }

    @Override
    public ImageView getLogoView() {
        CompactAdBinding compactAdBinding = this.binding;
        if (compactAdBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(AltStringDecoder.decode(new byte[]{}, 67));
            throw null;
        }
        return compactAdBinding.adLogoIv;
    }

    @Override
    public ViewGroup getMediaContainer() {
        CompactAdBinding compactAdBinding = this.binding;
        if (compactAdBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 228));
            throw null;
        }
        return compactAdBinding.containerLayout;
    }

    @Override
    public View getRoot(Context context, ViewGroup container, NativeAdData adData) {
        // Each check throws a NullPointerException naming the parameter when a Kotlin caller's
        // non-null contract is broken by Java code passing null.
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 225));
        Intrinsics.checkNotNullParameter(container, AltStringDecoder.decode(new byte[]{}, 139));
        Intrinsics.checkNotNullParameter(adData, AltStringDecoder.decode(new byte[]{}, 137));
        // With attachToParent false, container only supplies layout parameters, and the inflated
        // view is not added to it here.
        CompactAdBinding inflate = CompactAdBinding.inflate(LayoutInflater.from(context), container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(new byte[]{}, 53));
        // Stored before returning so the getters can reach the child views of this layout.
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException(AltStringDecoder.decode(new byte[]{}, 17));
            throw null;
        }
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, AltStringDecoder.decode(new byte[]{}, 223));
        return root;
    }

    @Override
    public TextView getTitleView() {
        CompactAdBinding compactAdBinding = this.binding;
        if (compactAdBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(AltStringDecoder.decode(new byte[]{}, 112));
            throw null;
        }
        return compactAdBinding.adTitleTv;
    }
}
