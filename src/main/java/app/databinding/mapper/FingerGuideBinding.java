/*
 * Abstract data binding for the layout nf_fragment_scenes_pre_apk that exposes six of its views as
 * final fields, which a subclass supplies through the constructor. The static inflate and bind
 * methods all go through the default DataBindingComponent and cast the result to this type, so
 * they rely on the layout being bound to a subclass of this class.
 */
package app.databinding.mapper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.client.main.R;

public abstract class FingerGuideBinding extends ViewDataBinding {
    public final TextView preCleanBtn;
    public final TextView preDescTv;
    public final ImageView preIconIv;
    public final TextView preSizeTv;
    public final TextView preTitleTv;
    public final FrameLayout rootLayout;

    /**
     * Views are stored as given, without null checks; _localFieldCount passes straight to
     * ViewDataBinding.
     */
    public FingerGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView preCleanBtn2, TextView preDescTv2, ImageView preIconIv2, TextView preSizeTv2, TextView preTitleTv2, FrameLayout rootLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.preCleanBtn = preCleanBtn2;
        this.preDescTv = preDescTv2;
        this.preIconIv = preIconIv2;
        this.preSizeTv = preSizeTv2;
        this.preTitleTv = preTitleTv2;
        this.rootLayout = rootLayout2;
    }

    public static FingerGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FingerGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nf_fragment_scenes_pre_apk, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FingerGuideBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument inflate with no parent and attachToRoot false, so the caller
        // must attach the returned root itself.
        return (FingerGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nf_fragment_scenes_pre_apk, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FingerGuideBinding bind(View view) {
        return (FingerGuideBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nf_fragment_scenes_pre_apk);
    }
}
