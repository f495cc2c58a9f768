/*
 * Binds a layout to NativeAdBinding: it collects seven views by id, casts each to the type the
 * parent constructor takes and passes them in, then marks itself dirty. With no variables and no
 * observed fields, rebinding does nothing but clear the dirty-flag word.
 */
package app.databinding.mapper.binders;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.client.main.R;
import com.company.app.databinding.NativeAdBinding;

public class EsContentAdViewBinder extends NativeAdBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the mapBindings array, read by the private constructor in order:
        // adBtn TextView, adCloseIv ImageView, adLayout FrameLayout, descTv TextView, iconIv
        // ImageView, logo ImageView, titleTv TextView; a view of another type fails the cast.
        sViewsWithIds.put(R.id.adBtn, 1);
        sViewsWithIds.put(R.id.adCloseIv, 2);
        sViewsWithIds.put(R.id.adLayout, 3);
        sViewsWithIds.put(R.id.descTv, 4);
        sViewsWithIds.put(R.id.iconIv, 5);
        sViewsWithIds.put(R.id.logo, 6);
        sViewsWithIds.put(R.id.titleTv, 7);
    }

    private long mDirtyFlags = -1L;

    public EsContentAdViewBinder(DataBindingComponent bindingComponent, View root) {
        // Eight slots hold indexes 0 to 7, one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private EsContentAdViewBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (FrameLayout) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (TextView) bindings[7]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
