/*
 * Fills the settings popup's views when the popup is built. It finds the close item, sets its text
 * and attaches a ClosePopupClickListener that carries this initializer and the popup, so that the
 * listener can reach the fragment.
 */
package app.lock.fragment;

import android.view.View;
import android.widget.TextView;

import app.databinding.mapper.AppResources;
import app.lock.core.feature.screen.ui.fragment.popup.SettingPopup;
import app.security.strings.codec.impl.StringDecoder;
import app.security.strings.codec.impl.StringDecoder2;

public final class PopupViewInitializer implements SettingPopup.ViewInitializer {
public final LockScreenFragment fragment;

public PopupViewInitializer(LockScreenFragment fragment) {
        this.fragment = fragment;
        }

@Override
public final void initViews(View view, SettingPopup settingPopup) {
        View findViewById = view.findViewById(AppResources.pw_item_close_news);
        if (findViewById != null) {
        TextView textView = (TextView) findViewById;
        textView.setText(StringDecoder.decode(new byte[]{}, 49));
        textView.setOnClickListener(new ClosePopupClickListener(this, settingPopup));
        return;
        }
        // A layout without the close item throws here instead of leaving the popup without its
        // close action.
        throw new NullPointerException(StringDecoder2.decode(new byte[]{}, 16));
        }
        }
