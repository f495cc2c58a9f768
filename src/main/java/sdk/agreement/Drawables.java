package sdk.agreement;

import app.client.main.R;

/** The age-rating badges (the config's age count picks one). */
public final class Drawables {
    public static final int ageTips1 = R.drawable.age_tips_1;
    public static final int ageTips2 = R.drawable.age_tips_2;
    public static final int ageTips3 = R.drawable.age_tips_3;

    private Drawables() {
    }
}
