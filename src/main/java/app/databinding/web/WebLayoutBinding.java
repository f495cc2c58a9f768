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
import iI1II11i.ii1ii1Ii.i11111ii_2;
import iI1II11i.ii1ii1Ii.iI1II11i_2;

public abstract class WebLayoutBinding extends i11111ii_2 {

    @Nullable
    public final Button retryBtn;

    @Nullable
    public final WebView webView;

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

    @Nullable public WebViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable WebViewModel vm);

    public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, iI1II11i_2.i11I1iII());
    }

    @Deprecated
    @NonNull
    public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (WebLayoutBinding)i11111ii_2.inflateInternal(inflater, R.layout.pi__layout_web, root, attachToRoot, _bindingComponent);
    }

    public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, iI1II11i_2.i11I1iII());
    }

    @Deprecated
    @NonNull
    public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (WebLayoutBinding)i11111ii_2.inflateInternal(inflater, R.layout.pi__layout_web, null, false, _bindingComponent);
    }

    public static WebLayoutBinding bind(@NonNull View view) {
        return bind(view, iI1II11i_2.i11I1iII());
    }

    @Deprecated
    public static WebLayoutBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (WebLayoutBinding)i11111ii_2.bind(_bindingComponent, view, R.layout.pi__layout_web);
    }
}
