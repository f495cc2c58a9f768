package app.prefs.store;

import iIiii11I.iI11iiI.i11I1iII.iIIIii1_2;
import iIiii11I.iI11iiI.i11iIii.Ii11iI;

// Supplies the AppPrefs singleton to the lazy delegate
public final class AppPrefsInstanceFactory extends iIIIii1_2<AppPrefs> implements Ii11iI<AppPrefs> {
    public static final AppPrefsInstanceFactory INSTANCE = new AppPrefsInstanceFactory();

    public AppPrefsInstanceFactory() {
        super(0);
    }

    @Override
    public final AppPrefs invoke() {
        return new AppPrefs(null);
    }
}
