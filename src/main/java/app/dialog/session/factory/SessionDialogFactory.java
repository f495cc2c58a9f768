package app.dialog.session.factory;

import app.databinding.ui.EventDispatcher;
import app.ad.ui.AdFragment;
import app.ad.config.AdConfig;
import app.ad.config.PopupConfig;
import app.popup.style.AdStyle;
import app.res.text.event.names.block.BlockMessages;
import app.util.text.crypt.strings.ByteStringDecoder;

import app.core.AdEventSender;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SessionDialogFactory implements AdStyle {
    
    private static final String TAG;
    
    static {
        TAG = BlockMessages.getTag();
    }
    
    @Override
    public AdEventSender createFragment(AdConfig config) {
        Intrinsics.checkNotNullParameter(config, ByteStringDecoder.decode(new byte[]{}, 135));
        EventDispatcher.INSTANCE.sendEvent(BlockMessages.getCreateEvent());
        return AdFragment.Companion.newInstance(ByteStringDecoder.decode(new byte[]{}, 158), ResultEventHandler.INSTANCE);
    }
    
    @Override
    public void customStyle(PopupConfig config) {
        Intrinsics.checkNotNullParameter(config, ByteStringDecoder.decode(new byte[]{}, 147));
        config.setPadding(0, 0, 0, 0);
        config.setCancelable(false);
    }
    
    public static final class Companion {
        private Companion() {
        
        }
        
        public final String getTAG() {
            return TAG;
        }
        
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
    
    public static final Companion Companion = new Companion(null);
}
