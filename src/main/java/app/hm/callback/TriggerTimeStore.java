package app.hm.callback;

import android.util.SparseLongArray;

import app.launch.state.HmState;

/** Last time each home state was triggered (HomeEventDispatcher writes, the wallpaper bridge's getHmState reads). */
public final class TriggerTimeStore implements HmState {
    public static final TriggerTimeStore INSTANCE = new TriggerTimeStore();
    private final SparseLongArray times = new SparseLongArray();

    private TriggerTimeStore() {
    }

    @Override
    public synchronized long getStateLastTriggerTime(int state) {
        return times.get(state, 0L);
    }

    public final synchronized void setStateLastTriggerTime(int state, long time) {
        times.put(state, time);
    }
}
