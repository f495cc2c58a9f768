/*
 * Builds and runs a Runnable that asks the helper held by its listener to show a 120-second
 * countdown dialog, using that listener's context and tag.
 */
package app.idcard;

import app.worker.TimeFormatter;

import app.strings.internal.codec.impl.EncodedStringDecoder;
import app.strings.internal.codec.impl.StringTable;

public class CountdownRunnable implements Runnable {
    public final SubmitClickListener listener;

    public CountdownRunnable(SubmitClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // The message puts the formatted 120-second duration between two decoded strings, and the
        // same 120 is passed as the countdown length.
        LoginDialogHelper.showCountdownDialog(listener.helper, listener.context,
                EncodedStringDecoder.decode(new byte[]{}, 161) + TimeFormatter.formatDuration(120) + StringTable.decode(new byte[]{}, 207), listener.tag, 120);
    }
}
