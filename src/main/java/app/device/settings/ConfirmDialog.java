/*
 * Shows a dialog that cannot be cancelled, built from the AdLayoutIds layout, whose close view
 * records a flag in AdConfig, reports an event and dismisses.
 */
package app.device.settings;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.gg.event.EventReporter;

import app.util.common.AdConfig;
import app.encode.string.codec.decode.ByteStringDecoder;
import app.encode.string.codec.decode.StringDecoder;
import app.ids.AdIds;
import app.ids.AdLayoutIds;

public class ConfirmDialog extends Dialog {

    public ConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public void initView() {
        View inflate = LayoutInflater.from(getContext()).inflate(AdLayoutIds.adLayoutId, null);
        inflate.findViewById(AdIds.adCloseId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is stored as true before reporting and dismissing, so it is saved even
                // if reporting fails to send.
                AdConfig.putBoolean(ByteStringDecoder.decode(new byte[]{}, 50),
                        StringDecoder.decode(new byte[]{}, 217), true);
                EventReporter.reportEvent(ByteStringDecoder.decode(new byte[]{}, 224));
                dismiss();
            }
        });
        // Back presses and outside touches do nothing, which leaves the close handler as the only
        // dismissal in this class.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(inflate);
    }

}
