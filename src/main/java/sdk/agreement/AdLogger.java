/*
 * Resource view ids as int constants, for the age notice screen (its texts, buttons and tips view)
 * and for its cancel dialog (its text, two buttons and close control).
 */
package sdk.agreement;

import app.client.main.R;

/** View ids of the age notice and its cancel dialog. */
public final class AdLogger {
    public static final int rootLayoutId = R.id.age_root;
    public static final int titleViewId = R.id.age_title;
    public static final int subtitleViewId = R.id.age_subtitle;
    public static final int descViewId = R.id.age_desc;
    public static final int contentViewId = R.id.age_content;
    public static final int closeBtnId = R.id.age_close;
    public static final int negativeBtnId = R.id.age_negative;
    public static final int positiveBtnId = R.id.age_positive;
    public static final int tipsId = R.id.age_tips;
    public static final int dialogTextId = R.id.age_dialog_text;
    public static final int dialogLeftBtnId = R.id.age_dialog_left;
    public static final int dialogRightBtnId = R.id.age_dialog_right;
    public static final int dialogCloseId = R.id.age_dialog_close;

    /**
     * Not instantiable; only the static ids are read.
     */
    private AdLogger() {
    }
}
