/*
 * Concrete web-layout binding that drives a progress bar and a load-error page from two
 * WebViewModel LiveData fields. Setting vm, a LiveData change, or invalidateAll each sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views the bits cover. LiveData slot 0 holds the progress value and slot 1 the
 * web state, and onFieldChange routes observer callbacks to the matching bit.
 */
package app.databinding.web;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.base.arch.model.state.LocationResult;
import app.ui.util.ViewVisibilityKt;
import app.sdk.web.core.BR;
import app.sdk.web.core.R;
import app.sdk.web.core.viewmodel.WebViewModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings("NullableProblems")
public class WebLoadingBindingImpl extends WebLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no expressions, mapped to their slots in the bindings array.
        // Slots 1 and 2 are the tagged progress bar and error page.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.retryBtn, 4);
    }

    @NonNull
    private final FrameLayout mboundView0;

    @NonNull
    private final ProgressBar mboundView1;

    /**
     * Bit 1 means the progress LiveData changed, 2 the web state changed, 4 vm was replaced, and 8
     * a full invalidation. The field starts at -1 with every bit set, until the constructor's
     * invalidateAll narrows it to 8.
     */
    private long mDirtyFlags = -1L;

    public WebLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 root, 1 progress bar, 2 error page, 3 WebView, 4 retry
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WebLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData fields this binding observes, slots 0 and 1.
        super(bindingComponent, root, 2, (LinearLayout)bindings[2], (Button)bindings[4], (WebView)bindings[3]);
        this.loadErrorPage.setTag(null);
        // the root's tag is the (hidden) layout key, which mapBindings doesn't take for index 0: the root is the view itself
        this.mboundView0 = (FrameLayout)root;
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar)bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 8 alone falls inside both masks, 13 and 14, so every
            // view is refreshed.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean bound = true;
        // vm is the only variable. Any other id returns false to tell the caller it was not
        // applied.
        if (BR.vm == variableId) {
            this.setVm((WebViewModel)variable);
        } else {
            bound = false;
        }
        return bound;
    }

    @Override
    public void setVm(@Nullable WebViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            // Bit 4 lies inside both masks, so a new model reloads progress and web state and
            // moves the LiveData observers to the new model's fields.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            case 0:
                return this.onChangeVmProgressBarProgress((MutableLiveData)object, fieldId);
            case 1:
                return this.onChangeVmWebState((MutableLiveData)object, fieldId);
        }
    }

    private boolean onChangeVmProgressBarProgress(MutableLiveData<LocationResult<Integer>> vmProgressBarProgress, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 1, and returning true asks the framework
        // for a rebind.
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }
    }

    private boolean onChangeVmWebState(MutableLiveData<LocationResult<Boolean>> vmWebState, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the bits under the lock. A change that arrives during binding then
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean vmWebStateNetworkErrorView = false;
        WebViewModel viewModel = this.mVm;
        int vmProgressBarProgressGetDataMProgressBar1ProgressAttrChanged = 0;
        boolean vmProgressBarProgressGetDataMProgressBar1Visible = false;
        // 15 covers every bit. 13 is bits 1, 4 and 8 (progress) and 14 is bits 2, 4 and 8 (web
        // state). Example: when only the web state changed, flags are 2, and 2 & 13 is 0, so the
        // progress bar is left alone.
        if ((dirtyFlags & 15L) != 0L) {
            Integer vmProgressBarProgressGetData = null;
            boolean vmWebStateNetworkError = false;
            if ((dirtyFlags & 13L) != 0L) {
                LiveData progressBarProgress = viewModel != null ? viewModel.getProgressBarProgress() : null;
                // Re-registers slot 0 on each pass, so replacing vm drops the old LiveData, and
                // null unregisters it.
                this.updateLiveDataRegistration(0, progressBarProgress);
                LocationResult<Integer> vmProgressBarProgressGetValue = progressBarProgress != null ? (LocationResult)progressBarProgress.getValue() : null;
                Integer data;
                if (vmProgressBarProgressGetValue != null) {
                    data = (Integer)vmProgressBarProgressGetValue.getData();
                    // Takes isFinished and is negated below. A finished result passes false to
                    // setGone and an unfinished one passes true. With no value at all it stays
                    // false and becomes true.
                    vmProgressBarProgressGetDataMProgressBar1Visible = vmProgressBarProgressGetValue.isFinished();
                } else {
                    data = null;
                }

                vmProgressBarProgressGetData = data;
                vmProgressBarProgressGetDataMProgressBar1Visible = !vmProgressBarProgressGetDataMProgressBar1Visible;
            }

            if ((dirtyFlags & 14L) != 0L) {
                LiveData webState = viewModel != null ? viewModel.getWebState() : null;
                this.updateLiveDataRegistration(1, webState);
                LocationResult<Boolean> webStateValue = webState != null ? (LocationResult)webState.getValue() : null;
                if (webStateValue != null) {
                    // A missing value leaves this false, so the error-page flag ends up true, the
                    // same as a failed result. Only isSuccess true gives false.
                    vmWebStateNetworkError = webStateValue.isSuccess();
                }

                vmWebStateNetworkErrorView = !vmWebStateNetworkError;
            }

            // safeUnbox turns a null progress into 0.
            vmProgressBarProgressGetDataMProgressBar1ProgressAttrChanged = ViewDataBinding.safeUnbox(vmProgressBarProgressGetData);
        }

        if ((dirtyFlags & 14L) != 0L) {
            ViewVisibilityKt.setGone(this.loadErrorPage, vmWebStateNetworkErrorView);
        }

        if ((dirtyFlags & 13L) != 0L) {
            this.mboundView1.setProgress(vmProgressBarProgressGetDataMProgressBar1ProgressAttrChanged);
            ViewVisibilityKt.setGone(this.mboundView1, vmProgressBarProgressGetDataMProgressBar1Visible);
        }

    }
}
