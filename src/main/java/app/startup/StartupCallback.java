package app.startup;

import app.startup.model.StartupState;

public interface StartupCallback {
    public void result(boolean success, StartupState state);
}
