/*
 * Builds a SpannableString from text and marks the first occurrence of each search string, in
 * array order, with a foreground color and optionally bold. highlight copies the word array and
 * hands it to highlightAll with bold off. highlightAll searches the original text and applies the
 * spans through setColorSpan and setBoldSpan. One shared instance is created when the class loads.
 */
package app.files;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;
import strings.StringDecoder2;

import java.util.Arrays;

public final class AdCore {

    public static final  AdCore instance;

    static {
        instance = new AdCore();
    }

    /**
     * Colors the first occurrence of each given word in the text, stopping at the first word that is not found.
     */
    public final SpannableString highlight(String text, String[] words, int color) {
        Intrinsics.checkNotNullParameter(text, StringDecoder2.decode(new byte[]{}, 231));
        Intrinsics.checkNotNullParameter(words, StringDecoder.decode(new byte[]{}, 25));
        // highlightAll gets this copy, so the caller's own array is not passed on.
        String[] copyOf = Arrays.copyOf(words, words.length);
        return highlightAll(text, copyOf, color, false);
    }

    public final void setColorSpan(SpannableString spannableString, int color, int start, int end) {
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either
        // edge, and end is exclusive.
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public final void setBoldSpan(SpannableString spannableString, boolean bold, int start, int end) {
        if (bold) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public final SpannableString highlightAll(String text, String[] texts, int color, boolean bold) {
        Intrinsics.checkNotNullParameter(text, StringDecoder.decode(new byte[]{}, 22));
        Intrinsics.checkNotNullParameter(texts, StringDecoder2.decode(new byte[]{}, 44));

        SpannableString spannableString = new SpannableString(text);

        // A color of 0 returns plain text, so bold is skipped as well even when requested.
        if (color == 0) {
            return spannableString;
        }
        for (String str : texts) {
            // Null entries are skipped rather than ending the search.
            if (str != null) {
                // The search is case-sensitive and always starts at 0, so repeated words mark the
                // same first match: {"ab","ab"} in "abab" both span 0..2.
                int index = StringsKt.indexOf(text, str, 0, false);
                // A string that is not found returns the spans made so far, and later strings are
                // not tried.
                if (index < 0) {
                    return spannableString;
                }
                setColorSpan(spannableString, color, index, str.length() + index);
                setBoldSpan(spannableString, bold, index, str.length() + index);
            }
        }
        return spannableString;
    }

}
