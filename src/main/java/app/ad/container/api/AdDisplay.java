package app.ad.container.api;

/**
 * 广告展示接口，定义了广告展示和关闭的基本行为。
 */
public interface AdDisplay {
    /**
     * 在给定的容器上展示广告。
     * @param container 传入的广告容器。
     * @return 广告是否成功展示。
     */
    boolean show(AdContainer container);

    /**
     * 关闭广告。
     */
    void close();
}
