package sdk.agreement;

import app.client.main.R;

/** Style of the age notice's cancel dialog. */
public final class Styles {
    public static final int dialogStyle = R.style.AgeAgreementDialog;

    private Styles() {
    }
}
