/*
 * Creates the single AppPrefs for the lazy delegate in AppPrefs: invoke passes null to the marker
 * constructor, which forwards to the private constructor.
 */
package app.prefs.store;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

// Supplies the AppPrefs singleton to the lazy delegate
public final class AppPrefsInstanceFactory extends Lambda<AppPrefs> implements Function0<AppPrefs> {
    public static final AppPrefsInstanceFactory INSTANCE = new AppPrefsInstanceFactory();

    public AppPrefsInstanceFactory() {
        super(0);
    }

    @Override
    public final AppPrefs invoke() {
        return new AppPrefs(null);
    }
}
