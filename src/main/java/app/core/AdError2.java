package app.core;

import java.util.concurrent.atomic.AtomicReference;

/** A chain whose one LifeHolder (app.toast.LifeHolderFactoryKt.lifeHolderOf) is made on first use and kept in its life queue. */
public class AdError2 {
    private final AtomicReference<Object> internalLifeQueue = new AtomicReference<>();

    public final AtomicReference<Object> getInternalLifeQueue$Base_release() {
        return internalLifeQueue;
    }
}
