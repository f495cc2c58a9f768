package app.hm.callback;

import app.launch.state.StateCallback;
import app.api.wallpaper.service.util.CallbackList;
import app.cache.migrate.Logger;
import app.core.sdk.monitor.MonitorRegistry;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class HomeEventDispatcher implements MonitorRegistry.HomeEventListener {

    private final CallbackList<StateCallback> homeMonitorCbs;
    private final Logger.TagLogger log;
    private final HomeEvent toApp;
    private final HomeEvent toLauncher;

    public HomeEventDispatcher(CallbackList<StateCallback> homeMonitorCbs) {
        Intrinsics.checkNotNullParameter(homeMonitorCbs, i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 57));
        this.homeMonitorCbs = homeMonitorCbs;
        this.toApp = new HomeEvent(0x01);
        this.toLauncher = new HomeEvent(0x02);
        Logger.TagLogger logger = Logger.getLoggerByName(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 103));
        this.log = logger;
    }

    @Override // app.core.sdk.monitor.MonitorRegistry.HomeEventListener
    public void onHomeEvent(boolean launcher, int homeState) {
        this.log.info(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 76) + launcher + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 91) + homeState);
        String src = homeState != 0x01 ? homeState != 0x02 ? homeState != 0x03 ? i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 218) : i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 197) : i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 114) : i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 107);
        HomeEvent event = launcher ? this.toLauncher : this.toApp;
        event.setSrc(src);
        TriggerTimeStore.INSTANCE.setStateLastTriggerTime(event.getV(), System.currentTimeMillis());
        this.homeMonitorCbs.broadcast(event);
    }

    public static final class HomeEvent implements Consumer<StateCallback> {
        private final int v;
        private String src;

        public HomeEvent(int v) {
            this.v = v;
            this.src = "";
        }

        public final int getV() {
            return this.v;
        }

        public final String getSrc() {
            return this.src;
        }

        public final void setSrc(String str) {
            Intrinsics.checkNotNullParameter(str, i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 190));
            this.src = str;
        }

        @Override // io.reactivex.rxjava3.functions.Consumer
        public void accept(StateCallback callback) throws Throwable {
            if (callback != null) {
                callback.accept(this.src, this.v);
            }
        }
    }
}
