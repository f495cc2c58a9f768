package app.core.exchange.redeem;

/** Stand-in for the optional redeem module (not shipped): it is absent, so creating it fails as the game expects. */
public class RedeemManager {
    public interface Listener {
        void onError(int code);

        void onOrderLoaded(Object arg);

        void onOrderReported(Object arg);

        void onProductLoaded(Object arg);

        void onOrderStatusUpdated(Object arg);
    }

    public RedeemManager() {
        throw new UnsupportedOperationException("redeem module not shipped");
    }

    public void setCallback(Listener listener) {}

    public void loadData() {}

    public void queryOrder(String orderId) {}

    public void queryProducts() {}

    public void openActivity(String extra) {}

    public void updateOrderState(String orderId) {}

    public void onDestroy() {}
}
