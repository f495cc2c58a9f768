/*
 * Negative-button listener for the close confirmation dialog that does nothing itself. The
 * AlertDialog still closes when the button is tapped.
 */
package app.lock.fragment;

import android.content.DialogInterface;

public final class DialogCancelClickListener implements DialogInterface.OnClickListener {
public static final DialogCancelClickListener INSTANCE = new DialogCancelClickListener();

@Override
public final void onClick(DialogInterface dialogInterface, int i) {
        }

public DialogCancelClickListener() {
        }
        }
