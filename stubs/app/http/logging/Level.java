package app.http.logging;

/** Stand-in for the LoggingInterceptor library's (ihsanbal, not on Maven Central) Level. */
public enum Level {
    NONE, BASIC, HEADERS, BODY
}
