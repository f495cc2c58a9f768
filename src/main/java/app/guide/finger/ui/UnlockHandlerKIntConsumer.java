/*
 * A single shared consumer of Integer values that does nothing with what it receives.
 * UnlockHandlerK hands it to the guide fragment.
 */
package app.guide.finger.ui;

import app.ad.core.common.Consumer2;

public final class UnlockHandlerKIntConsumer<T> implements Consumer2<Integer> {
    
    public static final UnlockHandlerKIntConsumer INSTANCE = new UnlockHandlerKIntConsumer();

    @Override
    public final void accept(Integer num) {
    }
}
