/*
 * A no-argument Kotlin lambda that creates and starts a named HandlerThread. BackgroundThread
 * gives the shared instance to a Lazy, so invoke runs once, on first access.
 */
package app.files;

import android.os.HandlerThread;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import strings.StringDecoder;

public final class BackgroundThreadCreator extends Lambda<HandlerThread> implements Function0<HandlerThread> {

    public static final BackgroundThreadCreator instance = new BackgroundThreadCreator();

    public BackgroundThreadCreator() {
        // 0 is the lambda's arity, matching Function0.
        super(0);
    }

    @Override
    public final HandlerThread invoke() {
        HandlerThread handlerThread = new HandlerThread(StringDecoder.decode(new byte[]{}, 166));
        handlerThread.start();
        return handlerThread;
    }
}
