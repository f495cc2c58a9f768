package ad.provider;

/** Holds the implementation that a facade forwards its calls to. */
public class ApiProvider<T> {
    private T api;

    public T getApi() {
        return api;
    }

    public void setApi(T api) {
        this.api = api;
    }
}
