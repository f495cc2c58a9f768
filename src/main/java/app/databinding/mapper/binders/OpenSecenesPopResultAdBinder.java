/*
 * Binds four views found by id, two TextViews, an ImageView and a FrameLayout, into
 * DetailAdBinding fields, with no variables or expressions. The public constructor maps the tree
 * into a five-slot array. The private one casts slots 1 to 4 in superclass order, tags the root
 * and invalidates, and executeBindings only resets the dirty flag.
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
import app.main.feature.databinding.DetailAdBinding;

public class OpenSecenesPopResultAdBinder extends DetailAdBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // adDetailBtn is slot 1 and is cast to TextView, so the view in the layout must be a
        // TextView or a subclass of it.
        sViewsWithIds.put(R.id.adDetailBtn, 1);
        sViewsWithIds.put(R.id.adLogoIv, 2);
        sViewsWithIds.put(R.id.adTitleTv, 3);
        sViewsWithIds.put(R.id.containerLayout, 4);
    }

    private long mDirtyFlags = -1L;

    public OpenSecenesPopResultAdBinder(DataBindingComponent bindingComponent, View root) {
        // 5 is slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OpenSecenesPopResultAdBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (FrameLayout) bindings[4]);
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
        // No variables exist, so this returns false for any id.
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
