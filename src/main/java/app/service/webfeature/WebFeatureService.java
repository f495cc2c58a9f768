package app.service.webfeature;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.web.binding.ScreenWatcher;

/**
 * web业务接口
 */
public interface WebFeatureService extends IProvider {

    /**
     * 设置是否使用简洁的信息流样式
     *
     * @param enabled true表示启用
     */
    void useSimpleFeedStyle(boolean enabled);

    /**
     * 获取锁屏广播的监听器
     */
    ScreenWatcher getLockReceiverWatcher();

    /**
     * 设置主页样式下存活Activity的数量上限
     *
     * @param limit 数量上限
     */
    void setHomeStyleAliveActivityLimit(int limit);

    /**
     * @return Sense结束后是否清理任务
     */
    boolean getClearTaskAfterSenseFinished();

    /**
     * 设置Sense结束后是否清理任务
     */
    void setClearTaskAfterSenseFinished(boolean clear);
}
