/*
 * Process-wide holder for one AppCore. The first successful putCore fixes the instance, and
 * getCore reads it through an AtomicReference without locking.
 */
package app.core.api;

import java.util.concurrent.atomic.AtomicReference;

public final class CoreHolder {

    public static final CoreHolder INSTANCE = new CoreHolder();

    private CoreHolder() {
    }

    // 真正启动的核心实例
    private static final AtomicReference<AppCore> _core = new AtomicReference<>();

    // 尚未提交核心实例时返回 null
    public final AppCore getCore() {
        return _core.get();
    }

    // 核心实例加载进来, 只有第一次提交生效
    public final boolean putCore(AppCore appCore) {
        // Returns false and keeps the stored core if one is already set. Putting null succeeds but
        // leaves the slot empty for a later put.
        return _core.compareAndSet(null, appCore);
    }
}
