package app.net;

/** CD-key redemption of the game: this build has no redemption service, so keys are not supported and a lookup answers empty. */
public final class ApiClient {
    public interface ResultCallback {
        void onResult(ApiResponse response);
    }

    public static final class ApiResponse {
        public String content = "";
        public String downloadUrl = "";
        public String version = "";
    }

    private ApiClient() {
    }

    public static boolean isSupported() {
        return false;
    }

    public static void fetchInfoAsync(String key, ResultCallback callback) {
        callback.onResult(new ApiResponse());
    }
}
