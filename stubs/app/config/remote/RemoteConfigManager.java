package app.config.remote;

import java.util.HashMap;

/** Stands in for the base SDK's user-group config (not in the tree; no user-group service in this build): no groups, no update yet. */
public final class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();
    private final HashMap<String, String> userGroups = new HashMap<>();
    private long latestUpdateTime;

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    public long getLatestUpdateTime() {
        return latestUpdateTime;
    }

    public HashMap<String, String> getUserGroups() {
        return userGroups;
    }
}
