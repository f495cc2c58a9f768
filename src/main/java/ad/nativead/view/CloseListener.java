package ad.nativead.view;

/**
 * 广告关闭事件监听器接口
 *
 * @see AdController#setOnCloseListener(CloseListener)
 */
public interface CloseListener {

    /**
     * 广告关闭时的回调方法
     */
    void onClose();
}
