/*
 * Base binding for R.layout.pi__layout_web. It holds the error page, retry button and WebView that
 * a subclass constructor passes in, plus the WebViewModel variable mVm. The setter for mVm is
 * abstract, so the concrete binding decides how a new model marks views dirty. The static inflate
 * and bind overloads resolve to inflateInternal or bind with this layout, as in the toolbar
 * binding.
 */
package app.databinding.web;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.web.core.R;
import app.sdk.web.core.viewmodel.WebViewModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class WebLayoutBinding extends ViewDataBinding {

    /**
     * All three views are declared nullable, so callers null-check them before use.
     */
    @Nullable
    public final Button retryBtn;

    @Nullable
    public final WebView webView;

    /**
     * Public and mutable, but writes belong in setVm: assigning the field directly skips the dirty
     * flag and the rebind request, so the views keep showing the old state.
     */
    @Nullable
    public WebViewModel mVm;

    @Nullable
    public final LinearLayout loadErrorPage;

    public WebLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               @Nullable LinearLayout loadErrorPage, @Nullable Button retryBtn,
                               @Nullable WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadErrorPage = loadErrorPage;
        this.retryBtn = retryBtn;
        this.webView = webView;
    }

    /**
     * Returns the model last given to setVm, or null if none was set.
     */
    @Nullable public WebViewModel getVm() {
        return mVm;
    }

    /**
     * The implementation stores vm and schedules a rebind. A null vm makes every LiveData read in
     * the binding fall back to its null default.
     */
    public abstract void setVm(@Nullable WebViewModel vm);

    public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (WebLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pi__layout_web, root, attachToRoot, _bindingComponent);
    }

    public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (WebLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pi__layout_web, null, false, _bindingComponent);
    }

    public static WebLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebLayoutBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (WebLayoutBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.pi__layout_web);
    }
}
