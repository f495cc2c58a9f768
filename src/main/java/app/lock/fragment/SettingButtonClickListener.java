/*
 * Toggles the settings popup from the settings icon. A tap while the popup is hidden shows it
 * anchored to the icon and disables the icon; a tap while it is showing dismisses it.
 */
package app.lock.fragment;

import android.view.View;
import android.widget.ImageView;

import app.common.lib.text.messages.log.BlockMessages;
import app.lock.core.feature.screen.ui.fragment.popup.SettingPopup;
import app.popup.log.PopupLogger;

public final class SettingButtonClickListener implements View.OnClickListener {
        public final SettingPopup settingPop;
        public final ImageView setting;

        public SettingButtonClickListener(SettingPopup settingPopup, ImageView imageView) {
        this.settingPop = settingPopup;
        this.setting = imageView;
        }

@Override
public final void onClick(View view) {
        if (!this.settingPop.isShowing()) {
        PopupLogger.INSTANCE.getLog().info(BlockMessages.settingPopupShowLog());
        this.settingPop.showAtAnchorView(this.setting, 2, 0);
        // The icon stays disabled until SettingPopupDismissListener re-enables it, so repeated
        // taps cannot reopen the popup while it is up.
        this.setting.setEnabled(false);
        return;
        }
        PopupLogger.INSTANCE.getLog().info(BlockMessages.settingPopupHideLog());
        this.settingPop.dismiss();
        }
        }
