package app.survey.question.product;

/** Stand-in for the optional product-survey module (not shipped): it is absent, so creating it fails as the game expects. */
public class SurveyManager {
    public interface Listener {
        void onWinConfigLoaded(int code);

        void onError(int code);

        void onSurveyLoaded(int type);

        void onStartDownLoad(String data);

        void onStopDownLoad(String data);

        void onInstall(String data);

        void onReward(String data);

        void onErrorItem(int type, String data);
    }

    public SurveyManager() {
        throw new UnsupportedOperationException("survey module not shipped");
    }

    public void setCallback(Listener listener) {}

    public int getResState() { return 3; }

    public void loadWinConfig() {}

    public void refreshVersion() {}

    public void openH5(String extra) {}
}
