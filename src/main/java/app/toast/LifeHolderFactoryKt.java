package app.toast;

import app.core.AdError2;
import app.core.LifeHolder;

import kotlin.jvm.internal.Intrinsics;
import app.strings.ByteStringDecoder;

public final class LifeHolderFactoryKt {
    /**
     * Returns the LifeHolder stored in the chain's life queue, or installs a new one when
     * the queue is still empty.  Safe to call concurrently.
     */
    public static final LifeHolder lifeHolderOf(AdError2 chain) {
        Intrinsics.checkNotNullParameter(chain, ByteStringDecoder.decode(new byte[]{}, 229));
        while (true) {
            Object current = chain.getInternalLifeQueue$Base_release().get();
            LifeHolder owner = current instanceof LifeHolder ? (LifeHolder) current : null;
            if (owner != null) return owner;
            LifeHolder created = new LifeHolder(chain);
            if (chain.getInternalLifeQueue$Base_release().compareAndSet(null, created)) return created;
        }
    }
}
