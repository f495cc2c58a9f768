/*
 * Abstract data binding for the nf_fragment_scenes_pre layout. It holds final references to the
 * layout's ad container, content layout, three text views and close image, all set once by the
 * constructor. The static inflate and bind methods go through ViewDataBinding with the default
 * DataBindingComponent and cast the result, so the cast succeeds only when the mapper returns a
 * PreCleanBinding for that layout id.
 */
package app.cleaner.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.client.main.R;

public abstract class PreCleanBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final FrameLayout contentLayout;
    public final TextView preContentTv;
    public final TextView preDeepCleanBtn;
    public final TextView preDescTv;
    public final ImageView scenesClose1Iv;

    public PreCleanBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer2, FrameLayout contentLayout2, TextView preContentTv2, TextView preDeepCleanBtn2, TextView preDescTv2, ImageView scenesClose1Iv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer2;
        this.contentLayout = contentLayout2;
        this.preContentTv = preContentTv2;
        this.preDeepCleanBtn = preDeepCleanBtn2;
        this.preDescTv = preDescTv2;
        this.scenesClose1Iv = scenesClose1Iv2;
    }

    public static PreCleanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; root also supplies the layout
        // params.
        return (PreCleanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nf_fragment_scenes_pre, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PreCleanBinding inflate(LayoutInflater inflater) {
        // No parent: the view is inflated unattached and without parent layout params.
        return (PreCleanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nf_fragment_scenes_pre, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PreCleanBinding bind(View view) {
        // view is expected to be the root inflated from nf_fragment_scenes_pre, since the layout
        // id picks the binding class.
        return (PreCleanBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nf_fragment_scenes_pre);
    }
}
