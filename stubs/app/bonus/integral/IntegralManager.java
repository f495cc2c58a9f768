package app.bonus.integral;

/** Stand-in for the optional integral-wall module (not shipped): it is absent, so creating it fails as the game expects. */
public class IntegralManager {
    public interface Listener {
        void onError(int code);

        void onIntegralLoaded(int integral);

        void onReentryGame(int reason);

        void onIntegralReported(String msg, int integral);
    }

    public IntegralManager() {
        throw new UnsupportedOperationException("integral module not shipped");
    }

    public void setCallback(Listener listener) {}

    public void loadData() {}

    public void onResume() {}

    public void onDestroy() {}

    public void openActivity() {}

    public void reportIntegral(String integral) {}
}
