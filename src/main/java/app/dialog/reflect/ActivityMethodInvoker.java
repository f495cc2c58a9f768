package app.dialog.reflect;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

/** Calls a method, named by the target name, on the activity that was set (the game's debug dialog). */
public final class ActivityMethodInvoker {
    private static final ActivityMethodInvoker INSTANCE = new ActivityMethodInvoker();
    public WeakReference<Activity> activity = new WeakReference<>(null);
    public String targetName;

    public static ActivityMethodInvoker getInstance() {
        return INSTANCE;
    }

    public void setActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void invokeTarget() {
        Activity target = activity.get();
        if (target == null || targetName == null) {
            return;
        }
        try {
            Method method = target.getClass().getMethod(targetName);
            method.invoke(target);
        } catch (Exception e) {
        }
    }
}
