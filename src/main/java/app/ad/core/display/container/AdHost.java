/*
 * Holds one AdContainer and resolves from it the parent ViewGroup, Activity, Context and
 * LifecycleOwner used to show an ad. addADView replaces whatever the parent holds with the new ad
 * view. getActivity and getContext prefer the container's own Activity and otherwise fall back to
 * the parent view's context. After close drops the container, every lookup returns null and
 * addADView throws until setAdContainer is called again.
 */
package app.ad.core.display.container;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import app.ui.context.ContextHelper;
import app.ad.container.api.AdContainer;
import ad.cache2.AdHostBridge;
import app.common.strings.codec.impl.ByteStringDecoder;
import app.common.strings.codec.impl.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Places ad views into the parent of the current ad container.
 */
public final class AdHost implements AdHostBridge {
    private AdContainer adContainer;
    public static final String TAG = ByteStringDecoder.decode(new byte[]{}, 66);

    public static final AdHostCompanion Companion = new AdHostCompanion(null);

    public final AdContainer getAdContainer() {
        return this.adContainer;
    }

    public final void setAdContainer(AdContainer adContainer) {
        Intrinsics.checkNotNullParameter(adContainer, ByteStringDecoder.decode(new byte[]{}, 83));
        this.adContainer = adContainer;
    }

    @Override // ad.cache2.AdHostBridge
    public Activity getActivity() {
        Activity activity = null;
        Activity contextActivity = null;
        Activity containerActivity = getAdContainer() != null ? getAdContainer().getActivity() : null;
        if (containerActivity == null) {
            ViewGroup parent = getParent();
            Context context = parent != null ? parent.getContext() : null;
            if (context != null) {
                // The parent view's context goes through ContextHelper, and whatever that yields
                // is returned as the Activity.
                contextActivity = ContextHelper.INSTANCE.context2Activity(context);
            }
            activity = contextActivity;
        } else {
            activity = containerActivity;
        }
        return activity;
    }

    public ViewGroup getParent() {
        if (getAdContainer() == null) {
            return null;
        }
        return getAdContainer().getParent();
    }

    @Override // ad.cache2.AdHostBridge
    public void addADView(View view, String adInfo) {
        if (view != null) {
            try {
                ViewGroup parent = getParent();
                if (parent == null) {
                    throw new Exception(StringDecoder.decode(new byte[]{}, 145) + adInfo + "]");
                }
                // Clearing first leaves the new ad as the parent's only child.
                parent.removeAllViews();
                parent.addView(view);
            } catch (Throwable error) {
                throw sneakyThrow(error);
            }
        } else {
            throw sneakyThrow(new Exception(StringDecoder.decode(new byte[]{}, 240) + adInfo + "]"));
        }
    }

    public final Context getContext() {
        Context context = null;
        // Follows the same order as getActivity, but returns the parent's context directly without
        // converting it to an Activity.
        Context activity = getAdContainer() != null ? getAdContainer().getActivity() : null;
        if (activity == null) {
            if (getAdContainer() == null) {
                return null;
            }
            if (getAdContainer().getParent() != null) {
                context = getAdContainer().getParent().getContext();
            }
            return context;
        }
        return activity;
    }

    public final LifecycleOwner getLifecycleOwner() {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        // Reached only with a non-null context, so a missing container yields a null owner without
        // calling ContextHelper.
        return ContextHelper.INSTANCE.getLifecycleOwner(context);
    }

    public final void close() {
        if (this.adContainer != null) {
            // The container is closed before the reference is cleared, and a second close does
            // nothing because the field is already null.
            this.adContainer.close();
        }
        this.adContainer = null;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class AdHostCompanion {
        private AdHostCompanion() {
        }

        public AdHostCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
