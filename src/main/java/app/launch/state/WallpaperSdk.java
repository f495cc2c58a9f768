/*
 * Contract for the wallpaper service: initialization and shutdown, state and version queries,
 * helpers that start activities, and registration of state callbacks. WallpaperSdkProxy implements
 * it by forwarding to a service it looks up at runtime.
 */
package app.launch.state;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public interface WallpaperSdk {
    String dump();

    void fullInit();

    HmState getHmState();

    String getVersion();

    void gotoSetWallPaper(Context context);

    boolean isHttpActivity(Activity activity);

    boolean isWallpaperServiceAlive();

    void jumpActivity(Context context, Intent intent);

    void jumpActivityForHome(Context context, Intent intent);

    void openDebugPage();

    void quit();

    void registerHmCallback(StateCallback stateCallback);

    void registerLockCallback();

    void unregisterHmCallback(StateCallback stateCallback);
}
