package ads.config;

/** The online config's deep-link section (ConfigData.deepLinkCfg). */
public final class AdConfigResponse {
}
