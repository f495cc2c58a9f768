package app.http.logging;

/** Stand-in for the LoggingInterceptor library's (ihsanbal, not on Maven Central) Logger. */
public interface Logger {
    void log(int level, String tag, String msg);
}
