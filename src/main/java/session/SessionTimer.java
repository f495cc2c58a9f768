package session;

/** When the app was last active (ReportParams.markLastActive). */
public final class SessionTimer {
    private static final SessionTimer INSTANCE = new SessionTimer();
    public long startTime;

    public static SessionTimer getInstance() {
        return INSTANCE;
    }
}
