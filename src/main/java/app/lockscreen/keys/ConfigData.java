/*
 * Holds the configuration payload that RemoteConfig takes from the repository's response: several
 * control sections, lists and a string map of params. Four fields carry a Preconditions annotation
 * with a letter value, and four use Gson SerializedName, so their wire names differ from the field
 * names. localCache is transient, so Gson skips it by default and it is never read from the
 * payload.
 */
package app.lockscreen.keys;

import ads.config.AdCodeIds;
import ads.config.AdConfig;
import ads.config.AdConfigResponse;
import ads.config.CleanCateInfo;
import ads.config.AdCore;
import ads.config.Preconditions;
import ads.config.LockScreenConfig;
import ads.config.TabConfig;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public final class ConfigData {
    @Preconditions("a")
    private AdCore publicCtl;
    @Preconditions("b")
    private LockScreenConfig lockCtl;
    @Preconditions("c")
    private TabConfig tabCtl;
    @Preconditions("d")
    private AdConfigResponse deepLinkCfg;
    @SerializedName("novCfg")
    private AdCodeIds novelCfg;
    @SerializedName("winMsg")
    private List<CleanCateInfo> winMsgs;
    @SerializedName("msgCfg")
    private AdConfig newsFeedCfg;
    /**
     * Backs every key lookup in RemoteConfig; all values are strings that RemoteConfig parses
     * again on each read.
     */
    @SerializedName("params")
    private Map<String, String> params;
    /**
     * Defaults to false and is changed only through setLocalCache.
     */
    private transient boolean localCache;

    public ConfigData() {
    }

    public final AdCore getPublicCtl() {
        return this.publicCtl;
    }

    public final void setPublicCtl(AdCore adCore) {
        this.publicCtl = adCore;
    }

    public final LockScreenConfig getLockCtl() {
        return this.lockCtl;
    }

    public final void setLockCtl(LockScreenConfig lockScreenConfig) {
        this.lockCtl = lockScreenConfig;
    }

    public final TabConfig getTabCtl() {
        return this.tabCtl;
    }

    public final void setTabCtl(TabConfig tabConfig) {
        this.tabCtl = tabConfig;
    }

    public final AdConfigResponse getDeepLinkCfg() {
        return this.deepLinkCfg;
    }

    public final void setDeepLinkCfg(AdConfigResponse adConfigResponse) {
        this.deepLinkCfg = adConfigResponse;
    }

    public final AdCodeIds getNovelCfg() {
        return this.novelCfg;
    }

    public final void setNovelCfg(AdCodeIds adCodeIds) {
        this.novelCfg = adCodeIds;
    }

    public final List<CleanCateInfo> getWinMsgs() {
        return this.winMsgs;
    }

    public final void setWinMsgs(List<CleanCateInfo> list) {
        this.winMsgs = list;
    }

    public final AdConfig getNewsFeedCfg() {
        return this.newsFeedCfg;
    }

    public final void setNewsFeedCfg(AdConfig adConfig) {
        this.newsFeedCfg = adConfig;
    }

    public final Map<String, String> getParams() {
        return this.params;
    }

    public final void setParams(Map<String, String> map) {
        this.params = map;
    }

    // Usable when any control section or the params map is present.
    public final boolean getAvailable() {
        boolean z;
        // deepLinkCfg, novelCfg, winMsgs and newsFeedCfg are not checked, so a payload holding
        // only those sections reports false.
        if (this.lockCtl == null && this.tabCtl == null && this.params == null && this.publicCtl == null) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    public final boolean getLocalCache() {
        return this.localCache;
    }

    public final void setLocalCache(boolean z) {
        this.localCache = z;
    }
}
