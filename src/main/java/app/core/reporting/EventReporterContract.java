package app.core.reporting;

import android.app.Application;

/** The event reporter SDK's entry: AdConsumer starts it and is called back once it is initialized. */
public final class EventReporterContract {
    private static final EventReporterContract INSTANCE = new EventReporterContract();
    public Application application;
    public Callback callback;

    public interface Callback {
        void onInitialized();
    }

    public static EventReporterContract getInstance() {
        return INSTANCE;
    }

    public void applicationOnCreate(Application application) {
        this.application = application;
    }

    public void setInitCallback(Callback callback) {
        this.callback = callback;
    }

    public void init() {
        if (callback != null) {
            callback.onInitialized();
        }
    }
}
