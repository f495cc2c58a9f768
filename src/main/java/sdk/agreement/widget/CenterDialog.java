package sdk.agreement.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

/** A dialog shown in the middle of the screen, its width and height in dp (negative: a LayoutParams size). */
public class CenterDialog extends Dialog {
    public CenterDialog(Context context, float width, float height, int layoutId, int styleId) {
        super(context, styleId);
        setContentView(layoutId);
        float density = context.getResources().getDisplayMetrics().density;
        getWindow().setLayout(width > 0 ? (int) (width * density) : (int) width, height > 0 ? (int) (height * density) : (int) height);
        getWindow().setGravity(Gravity.CENTER);
    }
}
