package app.files;

import android.os.HandlerThread;

import iIiii11I.iI11iiI.i11I1iII.iIIIii1_2;
import iIiii11I.iI11iiI.i11iIii.Ii11iI;
import strings.StringDecoder;

public final class BackgroundThreadCreator extends iIIIii1_2<HandlerThread> implements Ii11iI<HandlerThread> {

    public static final BackgroundThreadCreator instance = new BackgroundThreadCreator();

    public BackgroundThreadCreator() {
        super(0);
    }

    @Override
    public final HandlerThread invoke() {
        HandlerThread handlerThread = new HandlerThread(StringDecoder.decode(new byte[]{}, 166));
        handlerThread.start();
        return handlerThread;
    }
}
