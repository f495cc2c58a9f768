/*
 * Exposes the buttonText view id as a constant outside the R class.
 */
package app.ui.res.values.refs;

import app.client.main.R;

public final class ViewIds {
    public static final int buttonText = R.id.buttonText;
}
