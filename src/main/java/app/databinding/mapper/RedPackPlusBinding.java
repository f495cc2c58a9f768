/*
 * Abstract data binding for the layout ul__layout_unlock_red_pack_plus, exposing three of its
 * views as final fields filled by a subclass's constructor call. Its static inflate and bind
 * methods go through the default DataBindingComponent and cast the result, so they need the layout
 * to be bound to a subclass of this class.
 */
package app.databinding.mapper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.client.main.R;

public abstract class RedPackPlusBinding extends ViewDataBinding {
    public final FrameLayout redPackPlusAdLayout;
    public final ImageView redPackPlusCloseIv;
    public final FrameLayout redPackPlusImgLayout;

    /**
     * The views are stored as passed, with no null checks; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    public RedPackPlusBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout redPackPlusAdLayout2, ImageView redPackPlusCloseIv2, FrameLayout redPackPlusImgLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.redPackPlusAdLayout = redPackPlusAdLayout2;
        this.redPackPlusCloseIv = redPackPlusCloseIv2;
        this.redPackPlusImgLayout = redPackPlusImgLayout2;
    }

    public static RedPackPlusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (RedPackPlusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ul__layout_unlock_red_pack_plus, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RedPackPlusBinding inflate(LayoutInflater inflater) {
        return (RedPackPlusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ul__layout_unlock_red_pack_plus, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RedPackPlusBinding bind(View view) {
        // The view must come from ul__layout_unlock_red_pack_plus; if the binding returned is not
        // a RedPackPlusBinding, the cast throws ClassCastException.
        return (RedPackPlusBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ul__layout_unlock_red_pack_plus);
    }
}
