package sdk.union.core.ui;

/**
 * R.layout class
 */
public final class LayoutIds
{
    public static final int
            layoutMain = 2131492950,
    layoutItem = 2131493211,
    layoutWebPage = 2131493084,
    layoutDialog = 2131492958,
    layoutDetail = 2131493342;
}
