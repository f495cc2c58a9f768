package app.files;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import iIiii11I.i1iiiii.i11111ii_2;
import iIiii11I.iI11iiI.i11I1iII.iII11Ii1_2;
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
        iII11Ii1_2.ii1IIIii(text, StringDecoder2.decode(new byte[]{}, 231));
        iII11Ii1_2.ii1IIIii(words, StringDecoder.decode(new byte[]{}, 25));
        String[] copyOf = Arrays.copyOf(words, words.length);
        return highlightAll(text, copyOf, color, false);
    }

    public final void setColorSpan(SpannableString spannableString, int color, int start, int end) {
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, 33);
    }

    public final void setBoldSpan(SpannableString spannableString, boolean flag, int start, int end) {
        if (flag) {
            spannableString.setSpan(new StyleSpan(1), start, end, 33);
        }
    }

    public final SpannableString highlightAll(String text, String[] texts, int color, boolean bold) {
        iII11Ii1_2.ii1IIIii(text, StringDecoder.decode(new byte[]{}, 22));
        iII11Ii1_2.ii1IIIii(texts, StringDecoder2.decode(new byte[]{}, 44));

        SpannableString spannableString = new SpannableString(text);

        if (color == 0) {
            return spannableString;
        }
        for (String str : texts) {
            if (str != null) {
                int index = i11111ii_2.ii11Ii1(text, str, 0, false, 6, null);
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
