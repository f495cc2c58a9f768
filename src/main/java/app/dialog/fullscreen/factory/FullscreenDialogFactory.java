package app.dialog.fullscreen.factory;

import app.ad.nativeview.SmartChargeFragment;
import app.ad.config.AdConfig;
import app.ad.config.PopupConfig;
import app.popup.style.AdStyle;
import app.util.text.crypt.strings.ByteStringDecoder;

import app.core.AdEventSender;

import kotlin.jvm.internal.Intrinsics;

/**
 * 全屏弹窗样式
 *
 */
public final class FullscreenDialogFactory implements AdStyle {
    @Override
    public AdEventSender createFragment(AdConfig config) {
        Intrinsics.checkNotNullParameter(config, ByteStringDecoder.decode(new byte[]{}, 246));

        // 使用静态newInstance方法创建Fragment。
        return SmartChargeFragment.Companion.newInstance();
    }

    @Override
    public void customStyle(PopupConfig config) {
        Intrinsics.checkNotNullParameter(config, ByteStringDecoder.decode(new byte[]{}, 162));
        
        // 设置全屏显示
        config.setFullscreen(true);
        
        // 关闭背景变暗
        config.setBgDimEnabled(false);
        
        // 启用手势滑动关闭功能
        config.setSwipeFinish(true);
    }
}
