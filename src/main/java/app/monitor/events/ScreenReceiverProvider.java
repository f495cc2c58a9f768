package app.monitor.events;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScreenReceiverProvider extends Lambda<ScreenStateMonitor.ScreenReceiver> implements Function0<ScreenStateMonitor.ScreenReceiver> {

    public static final ScreenReceiverProvider INSTANCE = new ScreenReceiverProvider();

    public ScreenReceiverProvider() {
        super(0);
    }

    @Override
    public final ScreenStateMonitor.ScreenReceiver invoke() {
        return new ScreenStateMonitor.ScreenReceiver();
    }
}
