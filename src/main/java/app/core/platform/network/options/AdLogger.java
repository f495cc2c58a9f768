package app.core.platform.network.options;

import app.config.remote2.XmlMapReader;

/** The start configuration AdConsumer.initialize takes: the SDK settings and whether the config service runs. */
public final class AdLogger {
    public final XmlMapReader settings;
    public final boolean configServiceEnabled;

    public AdLogger(XmlMapReader settings, boolean configServiceEnabled) {
        this.settings = settings;
        this.configServiceEnabled = configServiceEnabled;
    }

    public XmlMapReader getSettings() {
        return settings;
    }

    public boolean isConfigServiceEnabled() {
        return configServiceEnabled;
    }
}
