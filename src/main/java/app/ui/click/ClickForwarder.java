/*
 * Turns a View click into a call on a ClickCallback, passing the integer id fixed at construction
 * so that one callback can tell several click sources apart.
 */
package app.ui.click;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    public final ClickCallback mListener;

    public final int mSourceId;

    public ClickForwarder(ClickCallback mListener, int id) {
        this.mListener = mListener;
        this.mSourceId = id;
    }

    @Override
    public void onClick(View v) {
        mListener._internalCallbackOnClick(mSourceId, v);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int id, View view);
    }
}
