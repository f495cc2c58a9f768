/*
 * Handles a click by closing the dialog it was given and, one second later through
 * MainThread.postDelayed2, running a CountdownRunnable that reads back the helper, context and tag
 * kept here.
 */
package app.idcard;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.util.common.Logger;
import app.util.common.MainThread;

import app.strings.internal.codec.impl.EncodedStringDecoder;
import app.strings.internal.codec.impl.StringTable;

public class SubmitClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final String tag;
    public final Context context;
    public final LoginDialogHelper helper;

    public SubmitClickListener(LoginDialogHelper helper, Dialog dialog, Context context, String tag) {
        this.helper = helper;
        this.dialog = dialog;
        this.context = context;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        Logger.info(EncodedStringDecoder.decode(new byte[]{}, 111), StringTable.decode(new byte[]{}, 27));
        dialog.dismiss();
        // The runnable receives this listener itself, so the final fields must stay set until the
        // delayed call runs.
        MainThread.postDelayed2(new CountdownRunnable(this), 1000L);
    }
}
