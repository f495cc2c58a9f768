/*
 * Gives every AnalyticsSdk callback an empty default, so an adapter subclass overrides only the
 * hooks its SDK needs and the rest do nothing. The hooks cover activity and application lifecycle,
 * levels, purchases, pages, profiles and events, and every one except init returns void. Callers
 * therefore cannot tell from a call whether an adapter acted on it.
 */
package app.analytics.tracking;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import analytics.AnalyticsSdk;

import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Base of the SDK adapters that SdkManager and AnalyticsDispatcher load from asset XML: every callback does
 * nothing unless the adapter overrides it.
 */
public abstract class SdkAdapter implements AnalyticsSdk {
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {}
    public void onCreate(Activity activity) {}
    public void onDestroy(Activity activity) {}
    public void onPause(Activity activity) {}
    public void onResume(Activity activity) {}
    public void applicationAttachBaseContext(Application application) {}
    public void applicationOnCreate(Application application) {}
    /**
     * The two bonus overloads are separate members, as are the pairs of pay and profileSignIn and
     * the three event forms. Overriding one signature leaves its siblings empty.
     */
    public void bonus(double elapsedTimeInMS, int level) {}
    public void bonus(String item, int amount, double price, int currency) {}
    public void buy(String item, int amount, double price) {}
    public void event(Context context, String eventName) {}
    public void event(Context context, String eventName, String value) {}
    public void event(Context context, String eventName, HashMap<String, String> map) {}
    public void eventValue(Context context, String eventName, HashMap<String, String> map, int value) {}
    public void failLevel(String rank, String state) {}
    public void finishLevel(String rank, String state) {}
    /**
     * This is the only hook with a result: unless a subclass overrides it, init answers false and
     * ignores the context.
     */
    public boolean init(Context context) { return false; }
    public void onPageEnd(String pageName) {}
    public void onPageStart(String pageName) {}
    public void pay(double price, double totalPrice, int source) {}
    public void pay(double price, String item, int amount, double totalPrice, int source) {}
    public void profileSignIn(String uid) {}
    public void profileSignIn(String provider, String uid) {}
    public void profileSignOff() {}
    public void setAccountId(String accountId) {}
    public void setFirstLaunchEvent(Context context, List<String> events) {}
    /**
     * Receives the OpenGL ES 1.x GL10 interface from javax.microedition.khronos; by default it is
     * dropped.
     */
    public void setOpenGLContext(GL10 gl) {}
    public void setPlayerLevel(int level) {}
    public void startLevel(String rank) {}
    public void trackCustomParameter(String eventId) {}
    public void use(String item, int amount, double price) {}
    /**
     * trackEvent is distinct from the map form of event, so an adapter that must handle both has
     * to override each.
     */
    public void trackEvent(Context context, String eventName, HashMap<String, String> map) {}
}
