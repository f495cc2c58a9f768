package app.dialog.fullscreen.factory;

import app.lock.fragment.LockScreenFragment2;
import app.ad.config.AdConfig;
import app.ad.config.PopupConfig;
import app.popup.style.AdStyle;
import app.util.text.crypt.strings.StringDecoder;

import app.core.AdEventSender;

import kotlin.jvm.internal.Intrinsics;

/**
 * 全屏弹窗样式
 *
 */
public final class FullscreenPanelFactory implements AdStyle {
    @Override
    public AdEventSender createFragment(AdConfig config) {
        Intrinsics.checkNotNullParameter(config, StringDecoder.decode(new byte[]{},
        245));

        // 使用静态newInstance方法创建Fragment。
        return LockScreenFragment2.Companion.newInstance(false);
    }

    @Override
    public void customStyle(PopupConfig config) {
        Intrinsics.checkNotNullParameter(config, StringDecoder.decode(new byte[]{}, 213));
        
        // 设置全屏显示
        config.setFullscreen(true);
        
        // 关闭背景变暗
        config.setBgDimEnabled(false);
        
        // 启用手势滑动关闭功能
        config.setSwipeFinish(true);
    }
}
