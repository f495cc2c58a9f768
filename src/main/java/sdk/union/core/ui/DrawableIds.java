package sdk.union.core.ui;

/**
 * R.drawable class
 */
public final class DrawableIds
{
    public static final int
            titleId = 2131230828,

            iconId = 2131231325,

            bodyId = 2131231324,

            footerId = 2131230837,

            buttonId = 2131231326;
}
