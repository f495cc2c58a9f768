/*
 * Finds the Activity behind a Context and returns it as a LifecycleOwner when the Activity
 * implements that interface. It unwraps one ContextWrapper layer at most.
 */
package app.ui.context;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.LifecycleOwner;


public final class ContextHelper {
    public static final ContextHelper INSTANCE = new ContextHelper();

    private ContextHelper() {
    }

    public final Activity context2Activity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        // Only the direct base context is checked. If a wrapper holds another wrapper, the method
        // returns null.
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext instanceof Activity) {
                return (Activity) baseContext;
            }
            return null;
        }
        return null;
    }

    public final LifecycleOwner getLifecycleOwner(Context context) {
        Activity activity = context2Activity(context);
        // instanceof is false for null, so a context with no Activity returns null.
        if (activity instanceof LifecycleOwner) {
            return (LifecycleOwner) activity;
        }
        return null;
    }
}
