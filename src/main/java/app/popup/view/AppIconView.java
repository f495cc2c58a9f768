/*
 * An image view that decides in its constructor whether to show the host app's own icon, taken
 * from its ApplicationInfo, or to hide itself. It shows the icon only when a remote config entry
 * equals a fixed value. The shorter constructors pass through the mask constructor, which fills in
 * defaults before the main constructor makes that decision.
 */
package app.popup.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.lockscreen.keys.RemoteConfig;
import sdk.util.text.codec.strings.StringDecoder;
import sdk.util.text.codec.strings.StringDecoder2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppIconView extends AppCompatImageView {
    // Bits 2 and 4 of defaultsMask replace the attribute set and the style with their defaults.
    public AppIconView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask,
            DefaultConstructorMarker marker) {
        // For example, a mask of 6 (2 | 4) yields (context, null, 0), while a mask of 4 keeps the
        // given attribute set and uses style 0.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private final Drawable getAppIcon() {
        Drawable drawable = null;
        try {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(new byte[]{}, 252));
            PackageManager packageManager = context.getPackageManager();
            Context packageContext = getContext();
            Intrinsics.checkNotNullExpressionValue(packageContext, StringDecoder.decode(new byte[]{}, 186));
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageContext.getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(applicationInfo, StringDecoder2.decode(new byte[]{}, 125));
            drawable = applicationInfo.loadIcon(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drawable;
    }

    public AppIconView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{}, 185));
        // Intrinsics.areEqual compares null-safely, so a null result from RemoteConfig.get does
        // not throw here.
        if (Intrinsics.areEqual(RemoteConfig.INSTANCE.get(StringDecoder.decode(new byte[]{}, 145)), StringDecoder2.decode(new byte[]{}, 167))) {
            setVisibility(View.VISIBLE);
            Drawable appIcon = getAppIcon();
            // When no icon could be loaded, the view stays VISIBLE, but this constructor sets no
            // drawable on it.
            if (appIcon != null) {
                setImageDrawable(appIcon);
                return;
            }
            return;
        }
        // GONE removes the view from layout entirely, so it takes up no space.
        setVisibility(View.GONE);
    }

    public AppIconView(Context context) {
        // The mask 6 makes the mask constructor pass null attributes and style 0.
        this(context, null, 0, 6, null);
    }

    public AppIconView(Context context, AttributeSet attributeSet) {
        // The mask 4 keeps the caller's attributes and uses style 0.
        this(context, attributeSet, 0, 4, null);
    }
}
