/*
 * Exposes one shared instance with hook methods named after application and activity lifecycle
 * callbacks. Every hook body here is empty, so calling any of them has no effect on this class.
 */
package app.model;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

public class BaseModel {
    /**
     * Created during class initialisation, so getInstance needs no locking and always returns this
     * same object.
     */
    private static final BaseModel INSTANCE = new BaseModel();

    public static BaseModel getInstance() {
        return INSTANCE;
    }

    public void applicationAttachBaseContext(Application application, Context context) {
    }

    public void applicationOnCreate(Application application) {
    }

    public void init() {
    }

    public void activityOnCreate(Activity activity) {
    }

    public void activityOnResume(Activity activity) {
    }

    public void activityOnPause(Activity activity) {
    }

    public void activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
