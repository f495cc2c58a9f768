package app.core;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.subjects.PublishSubject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RootBindingTest {
    public static class Page extends RootBinding {
    }

    @Test
    public void aStreamBoundToThePageEndsWhenThePageIsDestroyed() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        Page page = new Page();
        host.get().getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();
        PublishSubject<String> values = PublishSubject.create();
        TestObserver<String> seen = values.compose(page.<String>bindUntilDestroy()).test();
        values.onNext("a");
        seen.assertNotComplete();
        host.destroy();
        values.onNext("b");
        seen.assertValues("a").assertComplete();
        // bound after the page is gone: ends at once
        values.compose(page.<String>bindUntilDestroy()).test().assertNoValues().assertComplete();
    }
}
