package app.sdk.web.core.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.base.arch.model.state.LocationResult;

/**
 * State of a web page as its layout (pi__layout_web, WebLoadingBindingImpl) binds it: the progress bar shows the
 * progress while its state is a finished one (a known progress) and hides without one; the error page shows
 * while the page's error state is a success (an error came) and hides without one.
 */
public final class WebViewModel extends ViewModel {
    private final MutableLiveData<LocationResult<Integer>> progressBarProgress = new MutableLiveData<>();
    private final MutableLiveData<LocationResult<Boolean>> webState = new MutableLiveData<>();

    public final MutableLiveData<LocationResult<Integer>> getProgressBarProgress() {
        return progressBarProgress;
    }

    public final MutableLiveData<LocationResult<Boolean>> getWebState() {
        return webState;
    }

    // A load (re)starts: no error page, the bar from 0.
    public final void onPageStarted() {
        webState.setValue(null);
        onProgress(0);
    }

    // The bar follows the page until it is in (100), then hides.
    public final void onProgress(int progress) {
        progressBarProgress.setValue(progress < 100 ? new LocationResult.ResourceSuccess<>(progress) : null);
    }

    public final void onError() {
        progressBarProgress.setValue(null);
        webState.setValue(new LocationResult.ResourceSuccess<>(true));
    }
}
