package ad.nativead.view;

import ad.cache2.AdHostBridge;

/**
 * 广告控制接口
 * <p>
 * 定义广告控制的基本操作，包括展示广告、设置关闭监听、关闭广告和处理点击事件。
 */
public interface AdController {

	/**
	 * 展示广告
	 *
	 * @param host 广告宿主容器
	 */
	void showAd(AdHostBridge host);

	/**
	 * 处理广告点击事件
	 */
	void onClick();

	/**
	 * 关闭广告
	 */
	void closeAd();

	/**
	 * 设置广告关闭监听器
	 *
	 * @param listener 广告关闭监听器
	 */
	void setOnCloseListener(CloseListener listener);

}
