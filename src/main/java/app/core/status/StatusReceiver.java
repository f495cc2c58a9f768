/*
 * Broadcast receiver that listens for two actions and passes positive download ids from one of
 * them to DownloadCenter for status handling. startWatching and stopWatching register and
 * unregister it with the application context, and an atomic flag makes repeated calls no-ops.
 * Action names, extra keys and log text are all produced by the decoders at runtime.
 */
package app.core.status;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cache.migrate.Logger;

import app.text.codec.runtime.decoder.ByteStringDecoder;

import app.text.codec.runtime.decoder.StringDecoder;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StatusReceiver extends BroadcastReceiver {

    private final Context       context;
    private final AtomicBoolean register = new AtomicBoolean(false);

    public StatusReceiver(@NonNull Context context) {
        // Keeps the application context rather than the caller's, so registration is not tied to
        // an activity's lifetime and the same context is used to register and unregister.
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
    }

    @NonNull
    public final Logger.TagLogger getLog() {
        // Looks up the tag logger by name on every call instead of caching it.
        Logger.TagLogger tagLogger = Logger.getLoggerByName(StringDecoder.decode(new byte[]{}, 89));
        return tagLogger;
    }

    @Override
    public void onReceive(@Nullable Context context, @Nullable Intent intent) {
        // A null context, intent or action is ignored.
        if (context == null || intent == null) return;

        String action = intent.getAction();
        if (action == null) return;

        if (action.equals(ByteStringDecoder.decode(new byte[]{}, 240))) {
            // -1 is the default when the extra is missing, and only positive values are logged, so
            // 0 or -1 produce no output.
            final long longExtra = intent.getLongExtra(ByteStringDecoder.decode(new byte[]{}, 95), -1L);
            if (longExtra > 0) {
                getLog().debug(StringDecoder.decode(new byte[]{}, 143) + longExtra);
            }
        } else if (action.equals(StringDecoder.decode(new byte[]{}, 63))) {
            long id = intent.getLongExtra(ByteStringDecoder.decode(new byte[]{}, 234), -1L);
            if (id > 0) {
                getLog().info(StringDecoder.decode(new byte[]{}, 250) + id);
                // Reads the current status for the id and passes it with the id back to
                // DownloadCenter; ids of 0 or less skip this step.
                DownloadCenter $this = DownloadCenter.INSTANCE;
                // 处理该下载的状态
                $this.handleStatus(id, $this.getStatus(id));
            }
        } else if (action.equals(ByteStringDecoder.decode(new byte[]{}, 148))) {
            // 无需处理
        }
    }

    // 开始监听
    public final void startWatching() {
        // Only the false-to-true transition registers, so a second startWatching call cannot
        // register this receiver twice.
        if (register.compareAndSet(false, true)) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ByteStringDecoder.decode(new byte[]{}, 240));
            intentFilter.addAction(StringDecoder.decode(new byte[]{}, 63));
            context.registerReceiver(this, intentFilter);
        }
    }

    // 断开注册监听接收器
    public final void stopWatching() {
        // Unregisters only while registered, which avoids the IllegalArgumentException Android
        // throws for a receiver that is not registered; afterwards startWatching can register it
        // again.
        if (register.compareAndSet(true, false)) {
            context.unregisterReceiver(this);
        }
    }
}
