package app.http.logging;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the LoggingInterceptor library (ihsanbal, not on Maven Central): adds the builder's headers and
 * logs each request line and its answer's code (BASIC and up) through the builder's logger.
 */
public final class LoggingInterceptor implements Interceptor {
    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        for (Map.Entry<String, String> header : builder.headers.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        Request sent = request.build();
        // Any level other than NONE gives the same two lines here: this stub never logs headers or
        // bodies, while in the library the HEADERS and BODY levels add them.
        boolean log = builder.loggable && builder.level != Level.NONE && builder.logger != null;
        if (log) builder.logger.log(builder.priority, builder.requestTag, sent.method() + " " + sent.url());
        Response response = chain.proceed(sent);
        if (log) builder.logger.log(builder.priority, builder.responseTag, response.code() + " " + sent.url());
        return response;
    }

    public static final class Builder {
        boolean loggable;
        Level level = Level.BASIC;
        int priority = 4;
        Logger logger;
        String requestTag = "Request";
        String responseTag = "Response";
        final Map<String, String> headers = new HashMap<>();

        public Builder loggable(boolean loggable) { this.loggable = loggable; return this; }
        public Builder setLevel(Level level) { this.level = level; return this; }
        public Builder logPriority(int priority) { this.priority = priority; return this; }
        public Builder logger(Logger logger) { this.logger = logger; return this; }
        public Builder requestTag(String tag) { this.requestTag = tag; return this; }
        public Builder responseTag(String tag) { this.responseTag = tag; return this; }
        public Builder addHeader(String name, String value) { headers.put(name, value); return this; }
        public LoggingInterceptor build() { return new LoggingInterceptor(this); }
    }
}
