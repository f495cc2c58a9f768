package app.feature.content.news.type;

/** The kinds of news content a tab loads; the type is the name the tab config and load events use. */
public enum NewsType {
    NEWS("news"),
    TA("ta"),
    BAT("bat");

    private final String type;

    NewsType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
