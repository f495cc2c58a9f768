package app.dialog.panel.factory;

import app.web.binding.CheckException;
import app.display.limit.DeepLinkSessionManager;
import app.ad.config.AdConfig;
import app.ad.config.PopupConfig;
import app.popup.style.AdStyle;
import app.util.text.crypt.strings.ByteStringDecoder;
import app.util.text.crypt.strings.StringDecoder;

import app.core.AdEventSender;

import kotlin.jvm.internal.Intrinsics;

public final class SessionStubFactory implements AdStyle {
    @Override
    public AdEventSender createFragment(AdConfig config) {
        Intrinsics.checkNotNullParameter(config, ByteStringDecoder.decode(new byte[]{}, 78));
        // 处理会话后直接抛出异常，此样式不创建Fragment
        DeepLinkSessionManager.INSTANCE.processSession();
        throw new CheckException(63, StringDecoder.decode(new byte[]{}, 46));
    }

    @Override
    public void customStyle(PopupConfig config) {
        Intrinsics.checkNotNullParameter(config, StringDecoder.decode(new byte[]{}, 41));
        config.setCancelable(false);
    }
}
