/*
 * Inflates clean_finger_guide, whose root must be a ConstraintLayout, and looks up four child
 * views by id in the constructor. inflate always inflates unattached with the parent supplying
 * layout params, then adds the root only when attachToParent is true.
 */
package app.databinding.mapper.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.client.main.R;

/** View binding of the unlock finger guide page (layout clean_finger_guide). */
public final class AdEventReporter implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final LottieAnimationView animView;
    public final ImageView closeIv;
    public final TextView appNameTv;
    public final ProgressBar loadProgress;

    private AdEventReporter(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
        // findViewById returns null for an id the layout lacks, and none of these fields is
        // checked.
        this.animView = rootLayout.findViewById(R.id.animView);
        this.closeIv = rootLayout.findViewById(R.id.closeIv);
        this.appNameTv = rootLayout.findViewById(R.id.appNameTv);
        this.loadProgress = rootLayout.findViewById(R.id.loadProgress);
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    public static AdEventReporter inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.clean_finger_guide, parent, false);
        if (attachToParent) {
            // parent must be non-null here, or addView throws a NullPointerException.
            parent.addView(root);
        }
        return new AdEventReporter((ConstraintLayout) root);
    }
}
