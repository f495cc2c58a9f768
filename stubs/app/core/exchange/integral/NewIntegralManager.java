package app.core.exchange.integral;

/** Stand-in for the optional integral exchange module (not shipped): it is absent, so creating it fails as the game expects. */
public class NewIntegralManager {
    public interface Listener {
        void onError(int code);

        void onOrderLoaded(Object arg);

        void onOrderReported(Object arg);

        void onProductLoaded(Object arg);

        void onOrderStatusUpdated(Object arg);
    }

    public NewIntegralManager() {
        throw new UnsupportedOperationException("integral exchange module not shipped");
    }

    public void setCallback(Listener listener) {}

    public void loadData() {}

    public void queryOrder(String orderId) {}

    public void queryProducts() {}

    public void openActivity(String extra) {}

    public void updateOrderState(String orderId) {}

    public void onDestroy() {}
}
