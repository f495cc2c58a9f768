package app.startup;

import android.content.Context;

/** A component started with the application. */
public interface ComponentInitializer {
    void init(Context context);
}
