package com.pay.vivo;

/** The player's answer to the vivo login prompt. */
public interface LoginListener {
    void onConfirm();

    void onCancel();
}
