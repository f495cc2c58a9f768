package app.core.base.config.game;

import app.network.options.SdkManager;

/** The game's configuration values, read from the SDK's configuration. */
public final class GameConfig {
    private static final GameConfig INSTANCE = new GameConfig();

    public static GameConfig getInstance() {
        return INSTANCE;
    }

    public String getValue(String key) {
        return SdkManager.getInstance().getConfigValue(key);
    }
}
