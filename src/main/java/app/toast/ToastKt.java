package app.toast;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;
import app.cache.migrate.Logger;
import app.strings.ByteStringDecoder;
import app.strings.EncodedStringDecoder;
import androidx.fragment.app.Fragment;

public final class ToastKt {
    /**
     * Resolves the AppCompatActivity behind the given context (or behind preferred, when it
     * is non-null), or null when the context is not inside an AppCompatActivity (e.g. a
     * Service or Application context). Callers should fall back to the application context
     * in that case.
     */
    public static final AppCompatActivity findActivity(Context context, Context preferred) {
        Intrinsics.checkNotNullParameter(context, EncodedStringDecoder.decode(new byte[]{}, 40));
        Context ctx = context;
        if (preferred != null) {
            ctx = preferred;
        }
        while (true) {
            if (ctx instanceof AppCompatActivity) {
                return (AppCompatActivity) ctx;
            }
            if (ctx instanceof Application || ctx instanceof Service) {
                return null;
            }
            if (ctx instanceof ContextWrapper) {
                ctx = ((ContextWrapper) ctx).getBaseContext();
            } else {
                Logger.warn(ByteStringDecoder.decode(new byte[]{}, 220)
                        + (ctx != null ? ctx.getClass().getSimpleName() : null));
                return null;
            }
            if (ctx == null) return null;
        }
    }

    /** Shows a Toast anchored in the fragment's hosting activity context. */
    public static final void showFragmentToast(Fragment fragment, CharSequence message) {
        Intrinsics.checkNotNullParameter(fragment, EncodedStringDecoder.decode(new byte[]{}, 198));
        Intrinsics.checkNotNullParameter(message, EncodedStringDecoder.decode(new byte[]{}, 19));
        Activity activity = fragment.getActivity();
        if (activity == null) return;
        Intrinsics.checkNotNullExpressionValue(activity, ByteStringDecoder.decode(new byte[]{}, 200));
        Context context = findActivity(activity, activity);
        if (context == null) context = activity.getApplicationContext();
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows a Toast anchored in the activity/application context. */
    public static final void showToast(Context ctx, CharSequence message) {
        Intrinsics.checkNotNullParameter(ctx, ByteStringDecoder.decode(new byte[]{}, 250));
        Intrinsics.checkNotNullParameter(message, EncodedStringDecoder.decode(new byte[]{}, 120));
        Context anchor = findActivity$default(ctx, null, 1, null);
        if (anchor == null) anchor = ctx.getApplicationContext();
        Toast.makeText(anchor, message, Toast.LENGTH_SHORT).show();
    }

    /** Default-argument bridge: bit 1 of mask drops preferred. */
    public static AppCompatActivity findActivity$default(Context context, Context preferred, int mask, Object unused) {
        return findActivity(context, (mask & 1) != 0 ? null : preferred);
    }
}
