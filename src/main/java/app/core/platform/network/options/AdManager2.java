package app.core.platform.network.options;

import app.cache.migrate.Logger;

/** The start stage AdConsumer reached in the main process: 0 base context attached, 1 application created. */
public final class AdManager2 {
    public static int stage = -1;

    public static void markStage(int stage) {
        AdManager2.stage = stage;
        Logger.info("AdConsumer stage " + stage);
    }
}
