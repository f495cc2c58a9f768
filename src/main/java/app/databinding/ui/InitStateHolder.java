/*
 * Decides once per process whether this is the app's first start. The first getInitState call
 * reads an MMKV flag, caches the answer and then sets the flag, so later starts see false.
 */
package app.databinding.ui;

import com.tencent.mmkv.MMKV;

/** Whether this is the app's first start (its first-start flag is kept in MMKV). */
public final class InitStateHolder {
    public static final InitStateHolder INSTANCE = new InitStateHolder();
    private static final String KEY_STARTED = "init_state_started";
    private InitState initState;

    private InitStateHolder() {
    }

    public final synchronized InitState getInitState() {
        // Caching keeps the answer stable within a process, even though the flag is written right
        // after the first read.
        if (initState == null) {
            initState = new InitState(!MMKV.defaultMMKV().decodeBool(KEY_STARTED, false));
            MMKV.defaultMMKV().encode(KEY_STARTED, true);
        }
        return initState;
    }

    public static final class InitState {
        private final boolean first;

        public InitState(boolean first) {
            this.first = first;
        }

        public final boolean isFirst() {
            return first;
        }
    }
}
