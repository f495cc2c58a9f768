package sdk.union.core.ui;

/**
 * R.style class
 */
public final class StyleIds
{
    public static final int
            dimenPadding = 2131886085,
    dimenMargin = 2131886929;
}
