package app.nav.fragment;

import android.view.View;

import app.rx.binding.view.ViewClicks;

import iII11Ii1.Ii11iI.Ii11iI.ii1IIIii.ii1IIIii_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.TimeUnit;

public final class ClickExtensionsKt {

    // Only the first click within each 500 ms window reaches the listener.
    public static final void onceClick(View receiver, Function1<? super View, Unit> listener) {
        ViewClicks.clicks(receiver).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new ii1IIIii_2<Unit>() {
            @Override
            public final void accept(Unit it) {
                listener.invoke(receiver);
            }
        });
    }

    public static final void onceClick(View receiver, View.OnClickListener listener) {
        ViewClicks.clicks(receiver).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new ii1IIIii_2<Unit>() {
            @Override
            public final void accept(Unit it) {
                listener.onClick(receiver);
            }
        });
    }
}
