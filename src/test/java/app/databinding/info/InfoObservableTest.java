package app.databinding.info;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.airbnb.lottie.LottieComposition;

import io.reactivex.rxjava3.observers.TestObserver;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An animation that fails to load reaches its subscriber as an error. */
@RunWith(RobolectricTestRunner.class)
public class InfoObservableTest {

    @Test
    public void missingAnimationEndsInAnError() throws InterruptedException {
        TestObserver<LottieComposition> observer = new InfoObservable(new BindingInfo(0, "no-such-animation.json", "", "")).test();
        // Lottie loads on its executor, then posts the result to the main looper
        long deadline = System.currentTimeMillis() + 5_000;
        while (!observer.await(10, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        observer.assertError(e -> e instanceof IOException);
    }
}
