package sdk.union.core.ui;

import app.client.main.R;

/**
 * R.drawable class (the notice view's card and tap images)
 */
public final class ResIdsA
{
    public static final int
            cardSmall = R.drawable.config_card_small,
            cardLarge = R.drawable.config_card_large,
            iconTap = R.drawable.config_icon_tap,
            nextTap = R.drawable.config_next_tap,
            bodyTap = R.drawable.config_body_tap;
}
