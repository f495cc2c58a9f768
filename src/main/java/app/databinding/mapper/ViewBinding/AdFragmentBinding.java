/*
 * Inflates ads_fragment_ad, casts its root to FrameLayout and keeps it together with two children
 * found by id.
 */
package app.databinding.mapper.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import app.client.main.R;

/** View binding of the ad page (AdFragment): the ad's container and the close button. */
public final class AdFragmentBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout adContainer;
    public final ImageView close;

    private AdFragmentBinding(FrameLayout rootView, FrameLayout adContainer, ImageView close) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.close = close;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AdFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets it supply layout params; attaching happens
        // afterwards only if attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.ads_fragment_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The two children are looked up once here; an id missing from the layout leaves its field
        // null.
        return new AdFragmentBinding((FrameLayout) root, root.findViewById(R.id.adContainer), root.findViewById(R.id.close));
    }
}
