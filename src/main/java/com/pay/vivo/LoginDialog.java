package com.pay.vivo;

import android.app.AlertDialog;
import android.content.Context;

/** Asks the player to log in with the vivo account (confirm) or leave the game (cancel). */
public class LoginDialog {
    public final Context context;
    public LoginListener listener;

    public LoginDialog(Context context) {
        this.context = context;
    }

    public void setListener(LoginListener listener) {
        this.listener = listener;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (d, w) -> listener.onConfirm())
                .setNegativeButton(android.R.string.cancel, (d, w) -> listener.onCancel())
                .show();
    }
}
