package app.dialog.fullscreen.factory;

import app.core.feature.scene.ui.screen.lock.LockPanelFragment;
import app.ad.config.AdConfig;
import app.ad.config.PopupConfig;
import app.popup.style.PopupStyle;
import app.util.text.crypt.strings.StringDecoder;

import ui.base.fragment.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * 全屏弹窗样式
 *
 */
public final class FullscreenPanelFactory implements PopupStyle {
    @Override
    public BaseFragment createFragment(AdConfig config) {
        Intrinsics.checkNotNullParameter(config, StringDecoder.decode(new byte[]{},
        245));

        // 使用静态newInstance方法创建Fragment。
        return LockPanelFragment.Companion.newInstance(false);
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
