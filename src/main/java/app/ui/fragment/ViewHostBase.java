/*
 * Base class of the app's dialog pages. Subclasses provide the root view binding and the
 * button-result object. The base class creates that result object before the view exists and sizes
 * and places the dialog window when it starts. Subclasses can override the window width, height,
 * gravity and background; by default the window wraps its content and is centred.
 * dispatchButtonClickObserver sends a button value through the result object, which accepts only
 * one value.
 */
package app.ui.fragment;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

/** Base of the app's dialog pages: the root binding is the view; window size, gravity and background come from the page; button results go through bindingBtnInterface. */
public abstract class ViewHostBase<T> extends DialogFragment {
    /**
     * Created lazily by getBtnInterface and then kept, so bindingBtnInterface is called at most
     * once per fragment instance.
     */
    private BindingInterface<T> btnInterface;

    public abstract ViewBinding onCreateRootBinding(LayoutInflater inflater, ViewGroup container);

    public abstract BindingInterface<T> bindingBtnInterface();

    public final BindingInterface<T> getBtnInterface() {
        // Lazy creation lets a caller get the interface before onCreateView and still receive the
        // same instance that the page later dispatches to.
        if (btnInterface == null) {
            btnInterface = bindingBtnInterface();
        }
        return btnInterface;
    }

    public Drawable getDialogBackgroundDrawable() {
        return null;
    }

    public int getDialogWindowWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getDialogWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getGravity() {
        // 17 is Gravity.CENTER, the combination of vertical and horizontal centring.
        return 17;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The result object is created before the view is inflated, so it exists even if building
        // the binding fails.
        getBtnInterface();
        return onCreateRootBinding(inflater, container).getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window are checked after super.onStart, because they can be null when
        // the fragment is not shown as a dialog.
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setLayout(getDialogWindowWidth(), getDialogWindowHeight());
            window.setGravity(getGravity());
            Drawable background = getDialogBackgroundDrawable();
            // A null background leaves the window's themed background in place.
            if (background != null) {
                window.setBackgroundDrawable(background);
            }
        }
    }

    public final void dispatchButtonClickObserver(T which) {
        // Goes through getBtnInterface rather than the field, so dispatching before onCreateView
        // still creates and uses the one result object.
        getBtnInterface().dispatch(which);
    }

    public void _$_clearFindViewByIdCache() {
    }

    public View _$_findCachedViewById(int i) {
        return null;
    }
}
