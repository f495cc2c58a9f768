/*
 * Gives typed access to the scenes result layout's views: banner and result frames, close and icon
 * images, title and description texts, and a bordered relative layout. Two inflate variants build
 * the layout and its binding together, and bind wraps a view already inflated from the same
 * layout. Each view is a final field set once in the constructor.
 */
package app.scenes.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.client.main.R;

public abstract class FragmentAdResultBinding extends ViewDataBinding {
    public final FrameLayout adBanner;
    public final ImageView adClose;
    public final TextView resultDesc;
    public final ImageView resultIcon;
    public final FrameLayout resultLayout;
    public final TextView resultTitle;
    public final RelativeLayout rltBorderView;

    /**
     * Subclasses must pass the seven views in this parameter order, since each argument is stored
     * in its matching field.
     */
    public FragmentAdResultBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adBanner2, ImageView adClose2, TextView resultDesc2, ImageView resultIcon2, FrameLayout resultLayout2, TextView resultTitle2, RelativeLayout rltBorderView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBanner = adBanner2;
        this.adClose = adClose2;
        this.resultDesc = resultDesc2;
        this.resultIcon = resultIcon2;
        this.resultLayout = resultLayout2;
        this.resultTitle = resultTitle2;
        this.rltBorderView = rltBorderView2;
    }

    public static FragmentAdResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentAdResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nf_fragment_scenes_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the root element's layout params are not
     * applied. The caller adds the root to a container itself.
     */
    public static FragmentAdResultBinding inflate(LayoutInflater inflater) {
        return (FragmentAdResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nf_fragment_scenes_result, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from nf_fragment_scenes_result, since the result is cast to this binding
     * type.
     */
    public static FragmentAdResultBinding bind(View view) {
        return (FragmentAdResultBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nf_fragment_scenes_result);
    }
}
