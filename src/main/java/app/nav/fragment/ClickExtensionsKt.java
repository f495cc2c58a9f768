/*
 * Turns a view's clicks into an RxBinding stream throttled by throttleFirst, so rapid repeated
 * taps call the listener once. The two overloads differ only in taking a Kotlin function or a
 * plain OnClickListener.
 */
package app.nav.fragment;

import android.view.View;

import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.TimeUnit;

public final class ClickExtensionsKt {

    // Only the first click within each 500 ms window reaches the listener.
    public static final void onceClick(View receiver, Function1<? super View, Unit> listener) {
        // Example: taps at 0, 200 and 600 ms pass at 0 and 600. The 200 ms tap falls inside the
        // window opened at 0.
        RxView.clicks(receiver).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(Unit it) {
                listener.invoke(receiver);
            }
        });
    }

    /**
     * Same 500 ms throttle as the Function1 overload, and the listener gets the receiver view.
     */
    public static final void onceClick(View receiver, View.OnClickListener listener) {
        RxView.clicks(receiver).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(Unit it) {
                listener.onClick(receiver);
            }
        });
    }
}
