/*
 * Handles a tap on the close item inside the settings popup. It logs the tap, dismisses that
 * popup, and then asks the owning lock screen fragment to show its confirmation dialog for
 * closing.
 */
package app.lock.fragment;

import android.view.View;

import app.common.lib.text.messages.log.BlockMessages;
import app.lock.core.feature.screen.ui.fragment.popup.SettingPopup;
import app.popup.log.PopupLogger;

public final class ClosePopupClickListener implements View.OnClickListener {
public final SettingPopup popup;
        public final PopupViewInitializer initializer;

public ClosePopupClickListener(PopupViewInitializer popupViewInitializer, SettingPopup settingPrefSettingPopup) {
        this.initializer = popupViewInitializer;
        this.popup = settingPrefSettingPopup;
        }

@Override
public final void onClick(View view) {
        PopupLogger.INSTANCE.getLog().info(BlockMessages.closeNewsClickLog());
        this.popup.dismiss();
        // The fragment is reached through the initializer that built this popup, so the listener
        // and the initializer act on the same fragment.
        this.initializer.fragment.showSureCloseSmartChargeDialog();
        }
        }
