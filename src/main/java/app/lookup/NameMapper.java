/*
 * Converts a layout name into an integer constant from LayoutIds by switching on the string's hash
 * code, then checking exact equality against a string produced by one of two decoders. Each case
 * compares against its own decoded string, so an unrelated name that shares a listed hash still
 * fails the equals check. Names that match no case, or match a hash but not the string, reach the
 * final fallback return. The class keeps no state, so calls need no particular order.
 */
package app.lookup;

import app.text.codec.strings.decoding.AltStringDecoder;
import app.text.codec.strings.decoding.StringDecoder;
import app.databinding3.LayoutIds;

/**
 * Maps names to integer IDs; unknown names map to {@link LayoutIds#LAYOUT_ID_05}.
 */
public final class NameMapper {

    /**
     * Matching is case-sensitive because String.equals is used; a null name throws
     * NullPointerException at the hashCode call before any case is tried.
     */
    public static final int fromName(String layoutName) {
        // Dispatch on the hash first, then confirm with equals
        switch (layoutName.hashCode()) {
            case 69790:
                // The expected string is decoded on every call that reaches this case rather than
                // stored; a name whose hash is 69790 but which differs from it takes the break and
                // gets the fallback.
                if (layoutName.equals(StringDecoder.decode(new byte[]{}, 152))) {
                    return LayoutIds.LAYOUT_ID_03;
                }
                break;
            case 2110130:
                if (layoutName.equals(StringDecoder.decode(new byte[]{}, 105))) {
                    return LayoutIds.LAYOUT_ID_04;
                }
                break;
            case 2537604:
                if (layoutName.equals(StringDecoder.decode(new byte[]{}, 68))) {
                    return LayoutIds.LAYOUT_ID_02;
                }
                break;
            case 2664456:
                if (layoutName.equals(StringDecoder.decode(new byte[]{}, 209))) {
                    return LayoutIds.LAYOUT_ID_16;
                }
                break;
            case 305717133:
                if (layoutName.equals(StringDecoder.decode(new byte[]{}, 202))) {
                    return LayoutIds.LAYOUT_ID_18;
                }
                break;
            case 306014525:
                if (layoutName.equals(StringDecoder.decode(new byte[]{}, 162))) {
                    return LayoutIds.LAYOUT_ID_06;
                }
                break;
            case 306057004:
                if (layoutName.equals(StringDecoder.decode(new byte[]{}, 224))) {
                    return LayoutIds.LAYOUT_ID_09;
                }
                break;
            // This case and the one below map two different names to the same LAYOUT_ID_07 result.
            case 675785344:
                if (layoutName.equals(StringDecoder.decode(new byte[]{}, 183))) {
                    return LayoutIds.LAYOUT_ID_07;
                }
                break;
            case 899112444:
                // Uses AltStringDecoder instead of StringDecoder; the second argument differs per
                // case, so each case produces its own expected string.
                if (layoutName.equals(AltStringDecoder.decode(new byte[]{}, 128))) {
                    return LayoutIds.LAYOUT_ID_07;
                }
                break;
            case 914632608:
                if (layoutName.equals(StringDecoder.decode(new byte[]{}, 23))) {
                    return LayoutIds.LAYOUT_ID_17;
                }
                break;
            case 914930000:
                if (layoutName.equals(AltStringDecoder.decode(new byte[]{}, 53))) {
                    return LayoutIds.LAYOUT_ID_11;
                }
                break;
            case 914972479:
                if (layoutName.equals(StringDecoder.decode(new byte[]{}, 84))) {
                    return LayoutIds.LAYOUT_ID_12;
                }
                break;
            // Returns the same LAYOUT_ID_05 as the fallback, as does the case for hash 1821341542,
            // so for these names a match and a miss give equal results.
            case 1516967530:
                if (layoutName.equals(StringDecoder.decode(new byte[]{}, 206))) {
                    return LayoutIds.LAYOUT_ID_05;
                }
                break;
            case 1665536330:
                if (layoutName.equals(StringDecoder.decode(new byte[]{}, 73))) {
                    return LayoutIds.LAYOUT_ID_13;
                }
                break;
            case 1665578809:
                if (layoutName.equals(StringDecoder.decode(new byte[]{}, 59))) {
                    return LayoutIds.LAYOUT_ID_01;
                }
                break;
            case 1821341542:
                if (layoutName.equals(AltStringDecoder.decode(new byte[]{}, 110))) {
                    return LayoutIds.LAYOUT_ID_05;
                }
                break;
            case 1842989692:
                if (layoutName.equals(AltStringDecoder.decode(new byte[]{}, 237))) {
                    return LayoutIds.LAYOUT_ID_14;
                }
                break;
            case 1843287084:
                if (layoutName.equals(StringDecoder.decode(new byte[]{}, 214))) {
                    return LayoutIds.LAYOUT_ID_08;
                }
                break;
            case 1843329563:
                if (layoutName.equals(StringDecoder.decode(new byte[]{}, 134))) {
                    return LayoutIds.LAYOUT_ID_10;
                }
                break;
            case 1990778084:
                if (layoutName.equals(StringDecoder.decode(new byte[]{}, 130))) {
                    return LayoutIds.LAYOUT_ID_15;
                }
                break;
            // Hashes outside the listed values skip all decoding and go straight to the fallback.
            default:
                break;
        }
        // Reached from the default case and from every break that follows a failed equals check.
        return LayoutIds.LAYOUT_ID_05;
    }
}
