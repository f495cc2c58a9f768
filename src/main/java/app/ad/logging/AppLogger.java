/*
 * Shared log forwarder. print does nothing when logging is disabled; otherwise it passes the call
 * unchanged to the LogSink held by ApiProvider. The single instance is created on the first
 * getInstance call through a Kotlin Lazy backed by AppLoggerFactory.
 */
package app.ad.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.provider.ApiProvider;
import app.util.strings.codec.decoder.StringDecoder;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * SDK的内部日志记录器。
 *
 * <p>日志在启用时转发给通过 {@link ApiProvider} 设置的 {@link LogSink}。</p>
 */
public final class AppLogger extends ApiProvider<LogSink> implements LogSink {

    public static final String TAG = StringDecoder.decode(new byte[]{}, 147);

    /**
     * 用于获取单例 {@link AppLogger} 实例的伴生对象。
     */
    public static final LoggerCompanion Companion;

    private static final Lazy<AppLogger> instanceDelegate;

    /**
     * Starts true, so messages are forwarded as soon as a sink exists; because there is one shared
     * instance, setLogEnable(false) silences logging for every caller.
     */
    private boolean logEnable = true;

    /**
     * SDK内部日志的核心实现。
     *
     * @param logLevel  日志级别。
     * @param tag       日志标签。
     * @param msg       日志消息。
     * @param throwable 可选的异常对象。
     */
    @Override
    public void print(int logLevel, @NonNull String tag, @NonNull String msg, @Nullable Throwable throwable) {
        if (!logEnable) {
            return;
        }

        // 从父类的 Api 属性获取当前的日志接收器
        LogSink currentApi = getApi();
        // When no sink is returned, the message is dropped without an error.
        if (currentApi != null) {
            currentApi.print(logLevel, tag, msg, throwable);
        }
    }

    public final boolean isLogEnable() {
        return logEnable;
    }

    public final void setLogEnable(boolean enable) {
        this.logEnable = enable;
    }

    public static final AppLogger getInstance() {
        return Companion.getInstance();
    }

    static {
        // Both static fields are set during class initialization, before getInstance can run.
        // LazyKt.lazy uses synchronized mode by default, so concurrent first calls still produce
        // one AppLogger.
        AppLogger.LoggerCompanion loggerCompanion = new AppLogger.LoggerCompanion();
        Companion = loggerCompanion;
        instanceDelegate = LazyKt.lazy(AppLoggerFactory.INSTANCE);
    }

    public static final class LoggerCompanion {

        private LoggerCompanion() {
        }

        private final AppLogger getINSTANCE() {
            return AppLogger.instanceDelegate.getValue();
        }

        public final AppLogger getInstance() {
            return getINSTANCE();
        }
    }
}
