package app.files;

import android.os.HandlerThread;

import iIiii11I.iI1II11i_2;
import iIiii11I.ii1IIIii_2;

public final class BackgroundThread {

    public static final BackgroundThread instance = new BackgroundThread();

    public static final ii1IIIii_2 threadHolder;

    static {
        threadHolder = iI1II11i_2.i1IiiIi(BackgroundThreadCreator.instance);
    }

    public final HandlerThread getThread() {
        return thread();
    }

    public final HandlerThread thread() {
        return (HandlerThread) threadHolder.getValue();
    }
}
