package app.text;

import app.strings.HiddenStrings;

/** Hidden default app key and channel of the collector: placeholders (HiddenStrings). */
public final class EncodedStrings {
    public static final String firstText = HiddenStrings.placeholder("EncodedStrings", new byte[0], 1);
    public static final String secondText = HiddenStrings.placeholder("EncodedStrings", new byte[0], 2);
}
