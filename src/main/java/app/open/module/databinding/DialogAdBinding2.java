/*
 * Wraps the inflated ads_dialog_ad layout: inflate builds the view tree, optionally attaches it,
 * and looks up three child views by id into public final fields, with the FrameLayout root
 * returned by getRoot.
 */
package app.open.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.client.main.R;

/** View binding of the ad dialog (AdDialogFragment): the ad's layout, the loading layer and the outside area. */
public final class DialogAdBinding2 implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout adLayout;
    public final View loadingLayout;
    public final View touchOutside;

    private DialogAdBinding2(FrameLayout rootView, FrameLayout adLayout, View loadingLayout, View touchOutside) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.loadingLayout = loadingLayout;
        this.touchOutside = touchOutside;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogAdBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root; when attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.ads_dialog_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws ClassCastException unless the layout's top element is a FrameLayout; an id
        // missing from the layout leaves its field null.
        return new DialogAdBinding2((FrameLayout) root, root.findViewById(R.id.adLayout),
                root.findViewById(R.id.loadingLayout), root.findViewById(R.id.touchOutside));
    }
}
