package app.hm.callback;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InitGate {

    public static final InitGate INSTANCE = new InitGate();

    private static AtomicBoolean inited = new AtomicBoolean();

    private InitGate() {
    }

    public final boolean isInited() {
        return inited.get();
    }

    public final void markInited() {
        inited.compareAndSet(false, true);
    }
}
