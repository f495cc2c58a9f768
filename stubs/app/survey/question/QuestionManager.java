package app.survey.question;

/** Stand-in for the optional questionnaire module (not shipped): it is absent, so creating it fails as the game expects. */
public class QuestionManager {
    public interface Listener {
        void onError(int code);

        void onSurveyLoaded(int language);

        void onSurveyWinConfigLoaded(int code);

        void onStartDownLoad(String local);

        void onStopDownLoad(String local);

        void onInstall(String file);

        void onReward(String file);

        void onErrorItem(int code, String name);
    }

    public QuestionManager() {
        throw new UnsupportedOperationException("questionnaire module not shipped");
    }

    public void setCallback(Listener listener) {}

    public int getResState() { return 3; }

    public void loadWinConfig() {}

    public void refreshVersion() {}

    public void openH5(String extra) {}
}
