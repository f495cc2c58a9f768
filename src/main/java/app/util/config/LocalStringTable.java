package app.util.config;

/** Local names of the SDK's asset folders and classes: this build ships them under their own names. */
public final class LocalStringTable {
    private static final LocalStringTable INSTANCE = new LocalStringTable();

    public static LocalStringTable instance() {
        return INSTANCE;
    }

    public String translate(String key) {
        return key;
    }

    public String resolveKey(String key, boolean nested) {
        return key;
    }
}
