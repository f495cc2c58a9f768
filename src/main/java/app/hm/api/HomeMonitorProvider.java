package app.hm.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.web.core.binding.AdCore;
import app.launch.state.HmState;
import app.launch.state.StateCallback;
import app.launch.state.WallpaperSdk;
import app.api.wallpaper.service.util.CallbackList;
import app.core.AppContext;
import app.core.sdk.entry.CoreSdk;
import app.core.sdk.entry.jump.ActivityJumper;
import app.core.sdk.monitor.DisplayStateMonitor;
import app.core.sdk.monitor.MonitorRegistry;
import app.core.sdk.monitor.ScreenMonitor;
import app.core.sdk.wallpaper.WallpaperHelper;
import app.hm.callback.HomeEventDispatcher;
import app.hm.callback.InitGate;
import app.hm.callback.LockStatusCallback;
import app.hm.callback.ScreenStatusCallback;
import app.hm.callback.TriggerTimeStore;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class HomeMonitorProvider implements WallpaperSdk, IProvider {
    public static final Companion Companion = new Companion(null);
    private final CallbackList<StateCallback> homeMonitorCbs;
    private AtomicBoolean lockRegistered;

    public HomeMonitorProvider() {
        this.homeMonitorCbs = new CallbackList<>();
        this.lockRegistered = new AtomicBoolean();
    }

    @Override // app.launch.state.WallpaperSdk
    public String dump() {
        String dump = CoreSdk.getInstance().dump();
        Intrinsics.checkNotNullExpressionValue(dump, i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 152));
        return dump;
    }

    @Override // app.launch.state.WallpaperSdk
    public void fullInit() {
        CoreSdk.getInstance().fullInit();
    }

    @Override // app.launch.state.WallpaperSdk
    public HmState getHmState() {
        return TriggerTimeStore.INSTANCE;
    }

    @Override // app.launch.state.WallpaperSdk
    public String getVersion() {
        CoreSdk sdk = CoreSdk.getInstance();
        Intrinsics.checkNotNullExpressionValue(sdk, i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 187));
        String version = sdk.getVersion();
        Intrinsics.checkNotNullExpressionValue(version, i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 107));
        return version;
    }

    @Override // app.launch.state.WallpaperSdk
    public void gotoSetWallPaper(Context context) {
        Intrinsics.checkNotNullParameter(context, i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 41));
        WallpaperHelper.gotoSetWallpaper(context);
    }

    @Override // app.launch.state.WallpaperSdk
    public boolean isHttpActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 218));
        return CoreSdk.isHttpActivity(activity);
    }

    @Override // app.launch.state.WallpaperSdk
    public boolean isWallpaperServiceAlive() {
        return WallpaperHelper.isServiceAlive(AppContext.getApplication());
    }

    @Override // app.launch.state.WallpaperSdk
    public void jumpActivity(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 225));
        Intrinsics.checkNotNullParameter(intent, i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 234));
        ActivityJumper.jump(context, intent);
    }

    @Override // app.launch.state.WallpaperSdk
    public void jumpActivityForHome(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 168));
        Intrinsics.checkNotNullParameter(intent, i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 171));
        ActivityJumper.jumpForHome(context, intent);
    }

    @Override // app.launch.state.WallpaperSdk
    public void openDebugPage() {
        CoreSdk.getInstance().openDebugPage();
    }

    @Override // app.launch.state.WallpaperSdk
    public void quit() {
        CoreSdk.getInstance().quit();
    }

    @Override // app.launch.state.WallpaperSdk
    public void registerHmCallback(StateCallback callback) {
        Intrinsics.checkNotNullParameter(callback, i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 71));
        this.homeMonitorCbs.register(callback);
    }

    @Override // app.launch.state.WallpaperSdk
    public void registerLockCallback() {
        if (InitGate.INSTANCE.isInited() && this.lockRegistered.compareAndSet(false, true)) {
            ScreenMonitor.getInstance().addLockStatusObserver(new LockStatusCallback());
            DisplayStateMonitor.getInstance().addScreenStatusObserver(new ScreenStatusCallback());
            MonitorRegistry registry = MonitorRegistry.getInstance();
            registry.addHomeEventListener(new HomeEventDispatcher(this.homeMonitorCbs));
            registry.start();
        }
    }

    @Override // app.launch.state.WallpaperSdk
    public void unregisterHmCallback(StateCallback callback) {
        Intrinsics.checkNotNullParameter(callback, i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 5));
        this.homeMonitorCbs.unregister(callback);
    }

    public static final HomeMonitorProvider of$daemon_release() {
        return Companion.of$daemon_release();
    }

    @Override // com.alibaba.android.arouter.facade.template.IProvider
    public void init(Context context) {
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final HomeMonitorProvider of$daemon_release() {
            Object srv = AdCore.INSTANCE.getSrv(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 54));
            if (srv != null) {
                return (HomeMonitorProvider) srv;
            }
            throw new NullPointerException(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 141));
        }
    }
}
