/*
 * Abstract binding that holds the eight views of an ad template as final fields, each set once in
 * the constructor. It has no inflate or bind methods, so a subclass must supply the views.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public final ImageButton adCloseIv;
    public final Button btn;
    public final TextView btnActionTip;
    public final Button btnNegative;
    public final TextView desc;
    public final ImageView logo;
    public final FrameLayout media;
    public final TextView title;

    /**
     * Arguments must come in the declared order. Swapping two views of the same type, such as the
     * two Buttons or the three TextViews, would compile but bind the wrong view.
     */
    public BaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton adCloseIv2, Button btn2, TextView btnActionTip2, Button btnNegative2, TextView desc2, ImageView logo2, FrameLayout media2, TextView title2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adCloseIv = adCloseIv2;
        this.btn = btn2;
        this.btnActionTip = btnActionTip2;
        this.btnNegative = btnNegative2;
        this.desc = desc2;
        this.logo = logo2;
        this.media = media2;
        this.title = title2;
    }
}
