/*
 * Lottie callback that reacts to a finished composition load by logging a debug entry and
 * launching CompositionLoadedContinuation in the fragment's scope on the main dispatcher, so the
 * progress bar and view setup change on the UI thread.
 */
package app.guide.finger.ui;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

import app.popup.log.PopupLogger;
import app.util.strings.StringDecrypter;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CompositionLoadedListener implements LottieOnCompositionLoadedListener {
    public final GuideFragment fragment;

    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        PopupLogger.INSTANCE.getLog()
                .debug(StringDecrypter.decrypt(new byte[]{}, 65));
        // The block is created with a null completion; launch supplies the real one through
        // create.
        BuildersKt.launch(this.fragment.getScope(), Dispatchers.getMain(),
                CoroutineStart.DEFAULT,
                new CompositionLoadedContinuation(this, null));
    }

    public CompositionLoadedListener(GuideFragment fragment) {
        this.fragment = fragment;
    }
}
