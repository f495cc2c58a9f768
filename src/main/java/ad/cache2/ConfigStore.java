package ad.cache2;

/** An ad source configuration handed to the plugin named as its primary. */
public class ConfigStore {
    public String primary;

    public ConfigStore(String primary) {
        this.primary = primary;
    }

    public String getPrimary() {
        return this.primary;
    }
}
