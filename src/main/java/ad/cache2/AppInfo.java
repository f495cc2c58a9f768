package ad.cache2;

import com.google.gson.Gson;

/** Why an ad request failed: where it failed (source), what (label), its category and extra detail. */
public class AppInfo {
    public String source;
    public String label;
    public String category;
    public String extra;

    public AppInfo(String source, String label, String category, String extra) {
        this.source = source;
        this.label = label;
        this.category = category;
        this.extra = extra;
    }

    public String getMessage() {
        return this.label;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
