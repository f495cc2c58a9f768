package ads.config;

/** The online config's novel section (ConfigData.novelCfg). */
public final class AdCodeIds {
}
