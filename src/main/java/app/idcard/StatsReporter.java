package app.idcard;

/** The real-name check request: this build has no verification service, so every check answers empty. */
public final class StatsReporter {
    private static final StatsReporter INSTANCE = new StatsReporter();

    public interface TextCallback {
        void onResult(String data);
    }

    public static StatsReporter getInstance() {
        return INSTANCE;
    }

    public void computeSignature(String name, String idNumber, TextCallback callback) {
        callback.onResult("");
    }
}
