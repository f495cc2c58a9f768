package app.guide.finger.ui;

import app.adsdk.core.functions.Consumer2;

public final class UnlockHandlerKIntConsumer<T> implements Consumer2<Integer> {
    
    public static final UnlockHandlerKIntConsumer INSTANCE = new UnlockHandlerKIntConsumer();

    @Override
    public final void accept(Integer num) {
    }
}
