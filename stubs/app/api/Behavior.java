package app.api;

/** Stand-in for the security-check SDK (not served): the app's answer about the user's behaviour. */
public abstract class Behavior {
    public abstract boolean behavior1();
}
