package sdk.union.core.ui;

/**
 * R.string class
 */
public final class StringIds
{
    public static final int
            rowId = 2131820588,

            cellId = 2131820975,

            labelId = 2131820974,

            panelId = 2131820987,

            checkId = 2131820589,

            dividerId = 2131820977,

            footnoteId = 2131820988,

            hintId = 2131820986,

            badgeId = 2131820976,
            actionFallback = app.client.main.R.string.config_action_fallback,
            titleIdHolder = app.client.main.R.string.config_title_holder;
}
