/*
 * Passes an activity's lifecycle callbacks to a LifecycleRegistry and to the game SDK manager. The
 * activity calls each method from its matching callback. The registry moves its state on create,
 * start, resume, pause, stop and destroy, so observers of getLifecycle() follow. Create, resume,
 * pause, new-intent and activity-result calls also go to GameSdkManager.
 */
package com.gg.gj.p;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import sdk.union.game.manager.GameSdkManager;

/** The game activity's lifecycle: moves its Lifecycle (so observers such as the game SDK follow) and tells the pay plugins. */
public class GameLifecycle {
    /**
     * Public, but it is the same object getLifecycle returns, so outside code can also push events
     * into it.
     */
    public final LifecycleRegistry registry;

    public GameLifecycle(LifecycleOwner owner) {
        registry = new LifecycleRegistry(owner);
    }

    public Lifecycle getLifecycle() {
        return registry;
    }

    public void onCreate(Bundle savedInstanceState, Activity activity) {
        // The registry event is sent first, so observers are already in CREATED when the SDK
        // manager sees the activity.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        GameSdkManager.getManager().activityOnCreate(activity);
    }

    public void onStart() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    public void onResume(Activity activity) {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        GameSdkManager.getManager().activityOnResume(activity);
    }

    public void onPause(Activity activity) {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        GameSdkManager.getManager().activityOnPause(activity);
    }

    public void onStop() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    public void onDestroy() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    public void onNewIntent(Activity activity, Intent intent) {
        GameSdkManager.getManager().activityOnNewIntent(intent);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        GameSdkManager.getManager().activityOnActivityResult(activity, requestCode, resultCode, data);
    }

    /**
     * Does nothing: focus changes reach neither the registry nor the SDK.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    public void onBackPressed() {
        // Only opens the SDK's exit flow. Neither finish nor the default back handling is called
        // here.
        GameSdkManager.getManager().openExitGame();
    }
}
