package sdk.agreement;

import app.client.main.R;

/** Layouts of the age notice and its cancel dialog. */
public final class Layouts {
    public static final int activityLayout = R.layout.age_agreement;
    public static final int dialogLayout = R.layout.age_agreement_dialog;

    private Layouts() {
    }
}
