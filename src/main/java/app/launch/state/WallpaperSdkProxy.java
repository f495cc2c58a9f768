/*
 * Singleton facade that looks up the real WallpaperSdk in AdCore's service registry on every call
 * and forwards to it. When no service is registered, each method falls back: queries return an
 * empty string, false or the shared no-op HmState, and void actions do nothing. The two jump
 * methods instead start the activity themselves. Because the lookup repeats on each call, a
 * service registered later is picked up without any reset of the proxy.
 */
package app.launch.state;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.common.text.codec.strings.StringDecoder;
import app.common.text.codec.strings.StringDecoder2;
import app.web.core.binding.AdCore;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperSdkProxy implements WallpaperSdk {
    public static final WallpaperSdkProxy INSTANCE = new WallpaperSdkProxy();

    private WallpaperSdkProxy() {
    }

    @Override
    public String dump() {
        WallpaperSdk sdk = getSdk();
        if (sdk != null) {
            String dump = sdk.dump();
            if (dump != null) {
                return dump;
            }
        }
        // Covers both a missing service and a null dump, so callers never receive null.
        return "";
    }

    @Override
    public void fullInit() {
        WallpaperSdk sdk = getSdk();
        if (sdk != null) {
            sdk.fullInit();
        }
    }

    @Override
    public HmState getHmState() {
        WallpaperSdk sdk = getSdk();
        HmState hmState;
        if (sdk != null) {
            hmState = sdk.getHmState();
            if (hmState != null) {
                return hmState;
            }
        }
        // The shared no-op state, which reports 0 for every state number.
        return HmState.Companion.getNone();
    }

    public final WallpaperSdk getSdk() {
        // The service is looked up by a fixed name on each call and not cached; a null result
        // means no service, and a registered object of another type makes the cast throw
        // ClassCastException.
        return (WallpaperSdk) AdCore.INSTANCE.getSrv(StringDecoder2.decode(new byte[]{}, 118));
    }

    @Override
    public String getVersion() {
        WallpaperSdk sdk = getSdk();
        if (sdk != null) {
            String version = sdk.getVersion();
            if (version != null) {
                return version;
            }
        }
        // As in dump, a missing service and a null version both become an empty string.
        return "";
    }

    @Override
    public void gotoSetWallPaper(Context context) {
        Intrinsics.checkNotNullParameter((Object) context, StringDecoder2.decode(new byte[]{}, 92));
        WallpaperSdk sdk = getSdk();
        if (sdk != null) {
            sdk.gotoSetWallPaper(context);
        }
    }

    @Override
    public boolean isHttpActivity(Activity activity) {
        Intrinsics.checkNotNullParameter((Object) activity, StringDecoder2.decode(new byte[]{}, 138));
        WallpaperSdk sdk = getSdk();
        // Short-circuits to false when no service is registered.
        return sdk != null && sdk.isHttpActivity(activity);
    }

    @Override
    public boolean isWallpaperServiceAlive() {
        WallpaperSdk sdk = getSdk();
        if (sdk != null) {
            return sdk.isWallpaperServiceAlive();
        }
        return false;
    }

    @Override
    public void jumpActivity(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter((Object) context, StringDecoder.decode(new byte[]{}, 131));
        Intrinsics.checkNotNullParameter((Object) intent, StringDecoder2.decode(new byte[]{}, 136));
        WallpaperSdk sdk = getSdk();
        if (sdk != null) {
            sdk.jumpActivity(context, intent);
            return;
        }
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; setFlags
        // replaces every flag already on the intent, so for example a FLAG_ACTIVITY_CLEAR_TOP set
        // by the caller is lost.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // With an Activity context the intent is started unchanged in the caller's task.
        context.startActivity(intent);
    }

    @Override
    public void jumpActivityForHome(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter((Object) context, StringDecoder2.decode(new byte[]{}, 187));
        Intrinsics.checkNotNullParameter((Object) intent, StringDecoder2.decode(new byte[]{}, 134));
        WallpaperSdk sdk = getSdk();
        if (sdk != null) {
            sdk.jumpActivityForHome(context, intent);
            return;
        }
        // Same fallback as jumpActivity, so without a service the home variant behaves exactly
        // like a plain jump, flag replacement included.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void openDebugPage() {
        WallpaperSdk sdk = getSdk();
        if (sdk != null) {
            sdk.openDebugPage();
        }
    }

    @Override
    public void quit() {
        WallpaperSdk sdk = getSdk();
        if (sdk != null) {
            sdk.quit();
        }
    }

    @Override
    public void registerHmCallback(StateCallback stateCallback) {
        Intrinsics.checkNotNullParameter((Object) stateCallback, StringDecoder.decode(new byte[]{}, 11));
        WallpaperSdk sdk = getSdk();
        // Without a service the callback is dropped rather than kept, so registering before the
        // service appears has no later effect.
        if (sdk != null) {
            sdk.registerHmCallback(stateCallback);
        }
    }

    @Override
    public void registerLockCallback() {
        WallpaperSdk sdk = getSdk();
        if (sdk != null) {
            sdk.registerLockCallback();
        }
    }

    @Override
    public void unregisterHmCallback(StateCallback stateCallback) {
        // The null check runs even when no service is registered, in which case nothing else
        // happens.
        Intrinsics.checkNotNullParameter((Object) stateCallback, StringDecoder2.decode(new byte[]{}, 47));
        WallpaperSdk sdk = getSdk();
        if (sdk != null) {
            sdk.unregisterHmCallback(stateCallback);
        }
    }
}
