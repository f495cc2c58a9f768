/*
 * Holds string resource ids for the age notice as int constants: title, description and content
 * each come in two parts, plus the agreement text, an alternative to it, and the cancel and
 * confirm labels.
 */
package sdk.agreement;

import app.client.main.R;

/** String ids of the age notice. */
public final class AdConsumer {
    public static final int titlePart1 = R.string.age_title_1;
    public static final int titlePart2 = R.string.age_title_2;
    public static final int descPart1 = R.string.age_desc_1;
    public static final int descPart2 = R.string.age_desc_2;
    public static final int contentPart1 = R.string.age_content_1;
    public static final int contentPart2 = R.string.age_content_2;
    public static final int agreementText = R.string.age_agreement;
    public static final int agreementTextAlt = R.string.age_agreement_alt;
    public static final int cancelText = R.string.age_cancel;
    public static final int confirmText = R.string.age_confirm;

    /**
     * Not instantiable; only the static ids are read.
     */
    private AdConsumer() {
    }
}
