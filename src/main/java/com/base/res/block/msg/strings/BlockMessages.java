package com.base.res.block.msg.strings;

import app.strings.HiddenStrings;

/** Hidden strings of the clean categories: placeholders (HiddenStrings); decodes nothing. */
public final class BlockMessages {
    public static String decodeUnlockCate() {
        return HiddenStrings.placeholder("BlockMessages.decodeUnlockCate", new byte[]{}, 0);
    }
}
