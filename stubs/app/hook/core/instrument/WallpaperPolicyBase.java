package app.hook.core.instrument;

/** Stand-in for the wallpaper SDK's policy (not served): told when the app's Instrumentation is created. */
public abstract class WallpaperPolicyBase {
    public abstract void onInstrumentationCreate();
}
