package com.adlib.ui.ad;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;

/**
 * Stand-in for the ad runtime's splash ad fragment (app/ui/splash/SplashFragment, which comes in with the ad part):
 * no ad, so showReplace answers at once with -3, the code SplashFragment sends when no ad is shown.
 */
public final class SplashAdFragment extends Fragment {
    public static final Companion Companion = new Companion();

    public final Observable<Integer> showReplace(FragmentManager fragmentManager) {
        return Observable.just(-3);
    }

    public static final class Companion {
        public final SplashAdFragment newInstance() {
            return new SplashAdFragment();
        }
    }
}
