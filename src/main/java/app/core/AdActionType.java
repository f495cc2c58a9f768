package app.core;

import android.app.Application;

/** The app session the start chain creates: holds the Application and runs its delegates. */
public interface AdActionType {
    Application getApp();

    void attachBaseContext(Application application);

    void onCreate();
}
