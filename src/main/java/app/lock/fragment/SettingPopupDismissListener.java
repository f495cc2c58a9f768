/*
 * Runs when the settings popup closes. It logs the dismissal and re-enables the settings icon
 * after a delay of 200 milliseconds.
 */
package app.lock.fragment;

import android.widget.ImageView;
import android.widget.PopupWindow;

import app.common.lib.text.messages.log.BlockMessages;
import app.popup.log.PopupLogger;

public final class SettingPopupDismissListener implements PopupWindow.OnDismissListener {
public final ImageView setting;

public SettingPopupDismissListener(ImageView imageView) {
        this.setting = imageView;
        }

@Override
public final void onDismiss() {
        PopupLogger.INSTANCE.getLog().info(BlockMessages.settingPopupDismissLog());
        final ImageView imageView = this.setting;
        // Until the delay passes the icon ignores taps, so the touch that closed the popup cannot
        // reopen it at once.
        imageView.postDelayed(new Runnable() {
@Override
public void run() {
        imageView.setEnabled(true);
        }
        }, 200);
        }
        }
