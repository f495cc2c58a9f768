/*
 * Keeps the age notice's answer in a private SharedPreferences file named age_agreement under the
 * key state, through one process-wide instance built from the application context. markAgreed and
 * markClosed write AGREED or CLOSED, and getState reads the value back, giving 0 when nothing was
 * saved yet. The COMPANION listener is only held here; nothing in this class calls it.
 */
package sdk.agreement;

import android.content.Context;
import android.content.SharedPreferences;

/** The age notice's state: whether the user agreed to it or closed it, and who hears of it (COMPANION). */
public class AdHelper {
    public static final int AGREED = 1;
    public static final int CLOSED = 2;
    private static AdHelper instance;

    public Listener COMPANION;
    private final SharedPreferences prefs;

    public interface Listener {
        void onAgree();

        void onClose();
    }

    private AdHelper(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("age_agreement", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that only one instance is built; later calls ignore their context and return
     * the first instance.
     */
    public static synchronized AdHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AdHelper(context);
        }
        return instance;
    }

    public void markAgreed() {
        prefs.edit().putInt("state", AGREED).apply();
    }

    public void markClosed() {
        prefs.edit().putInt("state", CLOSED).apply();
    }

    public int getState() {
        return prefs.getInt("state", 0);
    }
}
