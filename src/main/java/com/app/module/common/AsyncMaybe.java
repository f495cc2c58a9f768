package com.app.module.common;

import android.content.Context;

import app.cache.migrate.Logger;

/** The block rules (R, R2, R3) the content tabs ask. No rule of them is in this tree: nothing is blocked; reports are logged. */
public final class AsyncMaybe {
    private AsyncMaybe() {
    }

    public static boolean isBlockByR(Context context) {
        return false;
    }

    public static boolean isBlockByR2() {
        return false;
    }

    public static boolean isBlockByR3() {
        return false;
    }

    public static void reportBlockR1(int from) {
        Logger.info("block R1 from " + from);
    }

    public static void reportBlockR2(int from) {
        Logger.info("block R2 from " + from);
    }

    public static void reportBlockR3(int from) {
        Logger.info("block R3 from " + from);
    }
}
