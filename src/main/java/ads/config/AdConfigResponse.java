package ads.config;

import java.util.List;

import app.console.DeepLinkItem;

/** The online config's deep-link section (ConfigData.deepLinkCfg). */
public final class AdConfigResponse {
    private List<DeepLinkItem> items;

    public final List<DeepLinkItem> getItems() {
        return this.items;
    }
}
