/*
 * Gives the hidden strings of the unlock guide and the red-pack popup through one shared instance.
 * Each getter asks HiddenStrings for a placeholder with an empty byte array and key 0, so the only
 * argument that differs between them is the name: the class name joined to the getter's own name.
 */
package app.common.res.text.messages;

import app.strings.HiddenStrings;

/** Hidden strings of the unlock guide and the red-pack popup: placeholders (HiddenStrings); decodes nothing. */
public final class BlockMessages {
    /**
     * The private constructor below keeps this the only instance.
     */
    public static final BlockMessages INSTANCE = new BlockMessages();

    private BlockMessages() {
    }

    public final String getGuideTag() {
        return HiddenStrings.placeholder("BlockMessages.getGuideTag", new byte[]{}, 0);
    }

    /**
     * getTag and getGuideTag pass different names, so they make two separate placeholder calls.
     */
    public final String getTag() {
        return HiddenStrings.placeholder("BlockMessages.getTag", new byte[]{}, 0);
    }

    public final String getAdId() {
        return HiddenStrings.placeholder("BlockMessages.getAdId", new byte[]{}, 0);
    }

    public final String getTitle() {
        return HiddenStrings.placeholder("BlockMessages.getTitle", new byte[]{}, 0);
    }

    /**
     * Each call builds its placeholder anew, and nothing is cached between calls.
     */
    public final String getShowEvent() {
        return HiddenStrings.placeholder("BlockMessages.getShowEvent", new byte[]{}, 0);
    }

    public final String getCloseEvent() {
        return HiddenStrings.placeholder("BlockMessages.getCloseEvent", new byte[]{}, 0);
    }

    public final String getFirstEvent() {
        return HiddenStrings.placeholder("BlockMessages.getFirstEvent", new byte[]{}, 0);
    }

    public final String getSecondEvent() {
        return HiddenStrings.placeholder("BlockMessages.getSecondEvent", new byte[]{}, 0);
    }

    public final String getThirdEvent() {
        return HiddenStrings.placeholder("BlockMessages.getThirdEvent", new byte[]{}, 0);
    }

    public final String getShowSuccessEvent() {
        return HiddenStrings.placeholder("BlockMessages.getShowSuccessEvent", new byte[]{}, 0);
    }

    public final String getClickEvent() {
        return HiddenStrings.placeholder("BlockMessages.getClickEvent", new byte[]{}, 0);
    }
}
