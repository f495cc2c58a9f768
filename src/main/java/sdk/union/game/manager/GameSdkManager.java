package sdk.union.game.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.gg.plugin.base.AbstractPlugin;

import app.device.settings.DeviceConfig2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

/**
 * The pay plugin manager: loads the AbstractPlugin classes named in assets/pay_plugins/*.xml, finds a plugin by its
 * type, starts orders on it and hands each result and ready plugin to the listener (the game's pay bridge).
 */
public class GameSdkManager {
    private static final GameSdkManager INSTANCE = new GameSdkManager();
    private final List<AbstractPlugin> plugins = new ArrayList<>();
    private final List<DeviceConfig2> savedOrders = new ArrayList<>();
    private PayListener payListener;
    public OrderCallback orderCallback;
    private Runnable vivoAction, exitCallback, privilegeAction;
    private Context context;
    private Activity activity;
    private int defaultPayType = 3;
    private int payChannel, payState;

    public interface PayListener {
        void onPlugin(AbstractPlugin plugin);

        void onResult(DeviceConfig2 order);
    }

    public interface OrderCallback {
        void onOrder(DeviceConfig2 order);
    }

    public interface PrivilegeListener {
        void onFailure();

        void onTradeId(DeviceConfig2 order);
    }

    public interface CertificationListener {
        void onResult(boolean certified);
    }

    public static GameSdkManager getInstance() {
        return INSTANCE;
    }

    public static GameSdkManager getManager() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
        if (!plugins.isEmpty()) {
            return;
        }
        try {
            for (String file : context.getAssets().list("pay_plugins")) {
                Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .parse(context.getAssets().open("pay_plugins/" + file)).getDocumentElement();
                Class<?> cls = Class.forName(root.getElementsByTagName("class").item(0).getTextContent().trim());
                if (AbstractPlugin.class.isAssignableFrom(cls)) {
                    plugins.add((AbstractPlugin) cls.newInstance());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (AbstractPlugin plugin : plugins) {
            plugin.isAvailable(context);
        }
    }

    public AbstractPlugin findPlugin(int type) {
        for (AbstractPlugin plugin : plugins) {
            if (plugin.getAdType() == type) {
                return plugin;
            }
        }
        return null;
    }

    public void setPayCallback(OrderCallback callback) {
        this.orderCallback = callback;
    }

    public void setPayListener(PayListener listener) {
        this.payListener = listener;
    }

    public void notifyPlugin(AbstractPlugin plugin) {
        if (payListener != null) {
            payListener.onPlugin(plugin);
        }
    }

    public void startPay(DeviceConfig2 order) {
        AbstractPlugin plugin = findPlugin(order.getLevel());
        if (plugin == null) {
            order.setErrorCode(-2);
            handleOrder(order);
            return;
        }
        plugin.loadAd(activity, order);
    }

    public void notifyPlugins(String summary, String label, int goodsIndex, String title, String tradeId, String detail,
                              int price, int payType, String extra) {
        DeviceConfig2 order = new DeviceConfig2();
        order.setSummary(summary);
        order.setLabel(label);
        order.setEndIndex(goodsIndex);
        order.setTitle(title);
        order.setMessage(tradeId);
        order.setDetail(detail);
        order.setCount(price);
        order.setLevel(payType);
        startPay(order);
    }

    public void handleOrder(DeviceConfig2 order) {
        if (payListener != null) {
            payListener.onResult(order);
        }
    }

    public void processOrder(DeviceConfig2 order) {
        savedOrders.add(order);
    }

    /** Keeps a checked (lost) order's status and hands it to the game's order callback. */
    public void saveOrder(DeviceConfig2 order) {
        savedOrders.add(order);
        if (orderCallback != null) {
            orderCallback.onOrder(order);
        }
    }

    public List<DeviceConfig2> getSavedOrders() {
        return savedOrders;
    }

    public void applicationAttachBaseContext(Application application, Context base) {
        this.context = application;
    }

    public void applicationOnCreate(Application application) {
        this.context = application;
    }

    public void activityOnCreate(Activity activity) {
        this.activity = activity;
    }

    public void activityOnStart(Activity activity) {
        this.activity = activity;
    }

    public void activityOnResume(Activity activity) {
        this.activity = activity;
        for (AbstractPlugin plugin : plugins) {
            plugin.onActivityResume(activity);
        }
    }

    public void activityOnPause(Activity activity) {
        for (AbstractPlugin plugin : plugins) {
            plugin.onActivityPause(activity);
        }
    }

    public void activityOnDestroy(Activity activity) {
        for (AbstractPlugin plugin : plugins) {
            plugin.onActivityDestroy(activity);
        }
    }

    public void activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (AbstractPlugin plugin : plugins) {
            plugin.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    public void activityOnNewIntent(Intent intent) {
        for (AbstractPlugin plugin : plugins) {
            plugin.onNewIntent(intent);
        }
    }

    public void setVivoAction(Runnable action) {
        this.vivoAction = action;
    }

    public void setOpenExitGameCallback(Runnable action) {
        this.exitCallback = action;
    }

    public void setvivoPrivilegeGame(Runnable action) {
        this.privilegeAction = action;
    }

    public boolean isExitGame() {
        return exitCallback != null;
    }

    public void openExitGame() {
        if (exitCallback != null) {
            exitCallback.run();
        } else if (vivoAction != null) {
            vivoAction.run();
        }
    }

    public boolean isMoreGame() {
        return false;
    }

    public void openMoreGame() {
    }

    public boolean openAppraise() {
        return false;
    }

    public boolean openMarket(String vendor) {
        return false;
    }

    public boolean isCertificationed() {
        return false;
    }

    public void openCertification(CertificationListener listener) {
        listener.onResult(false);
    }

    public void setCCertificationListener(CertificationListener listener) {
    }

    public void showApproveCommonDialog() {
    }

    public void showProgressDialog() {
    }

    public void dismissProgressDialog() {
    }

    public int getDefaultPayType() {
        return defaultPayType;
    }

    public void setDefaultPayType(int payType) {
        this.defaultPayType = payType;
    }

    public int getMarketType() {
        return payChannel;
    }

    public void setPayChannel(int channel) {
        this.payChannel = channel;
    }

    public void setPayState(int state) {
        this.payState = state;
    }

    public void convertPayType(int configId) {
        this.defaultPayType = configId;
    }

    public String getTrimmedValue(String key) {
        return app.network.options.SdkManager.getInstance().getConfigValue(key).trim();
    }

    public void setPrivilegeCallback(Runnable action) {
        setvivoPrivilegeGame(action);
    }

    public void runPrivilegeCallback() {
        if (privilegeAction != null) {
            privilegeAction.run();
        }
    }

    public void handleIntentAction() {
        runPrivilegeCallback();
    }
}
