package app.console;

/** One entry of the online config's deep-link list (AdConfigResponse.items); the console counts them. */
public final class DeepLinkItem {
}
