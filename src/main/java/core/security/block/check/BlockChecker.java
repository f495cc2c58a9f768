package core.security.block.check;

import android.content.Context;

import app.cache.migrate.Logger;

/**
 * The ad block rules AdBootstrap's interrupt listener asks (R, R2, R3). No rule of them is in this tree: nothing is
 * blocked; a reported R3 block is logged.
 */
public final class BlockChecker {
    public static boolean isBlockByR(Context context) {
        return false;
    }

    public static boolean isBlockByR2() {
        return false;
    }

    public static boolean isBlockByR3() {
        return false;
    }

    public static void reportBlockR3(int from) {
        Logger.info("block R3 from " + from);
    }
}
