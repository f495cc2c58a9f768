/*
 * Writes each toggle of a checkbox straight into the shared audit-interception flag on
 * AbMatchConfig, through one shared listener instance.
 */
package app.console;

import android.widget.CompoundButton;

import app.audit.AbMatchConfig;

public final class AuditCheckListener implements CompoundButton.OnCheckedChangeListener {
    public static final AuditCheckListener INSTANCE = new AuditCheckListener();

    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AbMatchConfig.INSTANCE.setINTERCEPT_AUDIT(isChecked);
    }
}
