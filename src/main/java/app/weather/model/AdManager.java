/*
 * Maps a fixed set of input strings to paired output strings through the nested Lookup, reached
 * via the shared DECODER instance. Each string that translate compares or returns is produced by a
 * StringDecoder or AltStringDecoder call at the point of use rather than held in a stored
 * constant. translate first switches on the input's hash code to pick one candidate, then confirms
 * the match with equals. Any input that misses, by hash or by equals, gets the same fallback
 * result. Lookup has no fields and keeps nothing between calls, so the order of calls does not
 * matter.
 */
package app.weather.model;

import app.util.strings.AltStringDecoder;
import app.util.strings.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdManager {

    /**
     * Built through the marker constructor with null, which only forwards to the no-argument
     * constructor; since Lookup has no fields, this one instance can serve every caller.
     */
    public static final Lookup DECODER = new Lookup(null);

    // Decoded once at class load; the results are not kept.
    static {
        AltStringDecoder.decode(new byte[]{}, 117);
        AltStringDecoder.decode(new byte[]{}, 77);
        StringDecoder.decode(new byte[]{}, 113);
        StringDecoder.decode(new byte[]{}, 176);
        AltStringDecoder.decode(new byte[]{}, 178);
        StringDecoder.decode(new byte[]{}, 104);
        StringDecoder.decode(new byte[]{}, 116);
        StringDecoder.decode(new byte[]{}, 98);
        StringDecoder.decode(new byte[]{}, 102);
        AltStringDecoder.decode(new byte[]{}, 151);
        AltStringDecoder.decode(new byte[]{}, 88);
        StringDecoder.decode(new byte[]{}, 196);
        AltStringDecoder.decode(new byte[]{}, 58);
        StringDecoder.decode(new byte[]{}, 135);
        StringDecoder.decode(new byte[]{}, 80);
        AltStringDecoder.decode(new byte[]{}, 57);
        AltStringDecoder.decode(new byte[]{}, 123);
        AltStringDecoder.decode(new byte[]{}, 169);
        AltStringDecoder.decode(new byte[]{}, 167);
        StringDecoder.decode(new byte[]{}, 151);
    }

    public static final class Lookup {

        public Lookup() {
        }

        /**
         * Returns the output paired with str, or the fallback from StringDecoder.decode with 218
         * when str matches no entry. A null str is rejected by the Kotlin parameter check before
         * any hashing, so the switch never sees null.
         */
        public final String translate(String str) {
            Intrinsics.checkNotNullParameter(
                str,
                StringDecoder.decode(new byte[]{}, 253)
            );
            // Hash codes only narrow the choice: two different strings can share a hash, so each
            // case re-checks with equals and falls back rather than trusting the hash alone.
            // Adding an entry means adding a case label with the input's exact String.hashCode
            // value and a matching equals test. A wrong label makes that entry unreachable.
            switch(str.hashCode()) {
                // Example: an input whose hashCode is 69790 but which is not equal to this case's
                // string skips the inner return. It gets the same fallback as an input whose hash
                // has no label at all.
                case 69790:
                    if(str.equals(StringDecoder.decode(new byte[]{}, 55))) {
                        return AltStringDecoder.decode(new byte[]{}, 157);
                    }
                    // Same fallback as the default branch, repeated in every case so that a hash
                    // collision behaves like an unknown input.
                    return StringDecoder.decode(new byte[]{}, 218);
                case 2110130:
                    if(str.equals(AltStringDecoder.decode(new byte[]{}, 16))) {
                        return AltStringDecoder.decode(new byte[]{}, 92);
                    }
                    return StringDecoder.decode(new byte[]{}, 218);
                case 2537604:
                    if(str.equals(StringDecoder.decode(new byte[]{}, 73))) {
                        return StringDecoder.decode(new byte[]{}, 203);
                    }
                    return StringDecoder.decode(new byte[]{}, 218);
                case 2664456:
                    if(str.equals(AltStringDecoder.decode(new byte[]{}, 254))) {
                        return StringDecoder.decode(new byte[]{}, 52);
                    }
                    return StringDecoder.decode(new byte[]{}, 218);
                case 305717133:
                    if(str.equals(AltStringDecoder.decode(new byte[]{}, 19))) {
                        return StringDecoder.decode(new byte[]{}, 184);
                    }
                    return StringDecoder.decode(new byte[]{}, 218);
                case 306014525:
                    if(str.equals(StringDecoder.decode(new byte[]{}, 121))) {
                        return AltStringDecoder.decode(new byte[]{}, 91);
                    }
                    return StringDecoder.decode(new byte[]{}, 218);
                case 306057004:
                    if(str.equals(AltStringDecoder.decode(new byte[]{}, 67))) {
                        return AltStringDecoder.decode(new byte[]{}, 144);
                    }
                    return StringDecoder.decode(new byte[]{}, 218);
                case 675785344:
                    if(str.equals(StringDecoder.decode(new byte[]{}, 159))) {
                        return StringDecoder.decode(new byte[]{}, 101);
                    }
                    return StringDecoder.decode(new byte[]{}, 218);
                case 899112444:
                    if(str.equals(AltStringDecoder.decode(new byte[]{}, 208))) {
                        return AltStringDecoder.decode(new byte[]{}, 192);
                    }
                    return StringDecoder.decode(new byte[]{}, 218);
                case 914632608:
                    if(str.equals(StringDecoder.decode(new byte[]{}, 123))) {
                        return StringDecoder.decode(new byte[]{}, 90);
                    }
                    return StringDecoder.decode(new byte[]{}, 218);
                case 914930000:
                    if(str.equals(StringDecoder.decode(new byte[]{}, 80))) {
                        return AltStringDecoder.decode(new byte[]{}, 162);
                    }
                    return StringDecoder.decode(new byte[]{}, 218);
                case 914972479:
                    if(str.equals(AltStringDecoder.decode(new byte[]{}, 9))) {
                        return AltStringDecoder.decode(new byte[]{}, 65);
                    }
                    return StringDecoder.decode(new byte[]{}, 218);
                case 1516967530:
                    if(str.equals(AltStringDecoder.decode(new byte[]{}, 21))) {
                        return StringDecoder.decode(new byte[]{}, 125);
                    }
                    return StringDecoder.decode(new byte[]{}, 218);
                case 1665536330:
                    if(str.equals(StringDecoder.decode(new byte[]{}, 33))) {
                        return AltStringDecoder.decode(new byte[]{}, 253);
                    }
                    return StringDecoder.decode(new byte[]{}, 218);
                case 1665578809:
                    if(str.equals(StringDecoder.decode(new byte[]{}, 54))) {
                        return AltStringDecoder.decode(new byte[]{}, 52);
                    }
                    return StringDecoder.decode(new byte[]{}, 218);
                case 1821341542:
                    if(str.equals(AltStringDecoder.decode(new byte[]{}, 133))) {
                        return AltStringDecoder.decode(new byte[]{}, 191);
                    }
                    return StringDecoder.decode(new byte[]{}, 218);
                case 1842989692:
                    if(str.equals(StringDecoder.decode(new byte[]{}, 111))) {
                        return AltStringDecoder.decode(new byte[]{}, 63);
                    }
                    return StringDecoder.decode(new byte[]{}, 218);
                case 1843287084:
                    if(str.equals(AltStringDecoder.decode(new byte[]{}, 61))) {
                        return AltStringDecoder.decode(new byte[]{}, 15);
                    }
                    return StringDecoder.decode(new byte[]{}, 218);
                case 1843329563:
                    if(str.equals(AltStringDecoder.decode(new byte[]{}, 55))) {
                        return AltStringDecoder.decode(new byte[]{}, 13);
                    }
                    return StringDecoder.decode(new byte[]{}, 218);
                case 1990778084:
                    if(str.equals(AltStringDecoder.decode(new byte[]{}, 129))) {
                        return AltStringDecoder.decode(new byte[]{}, 29);
                    }
                    return StringDecoder.decode(new byte[]{}, 218);
                // Any hash with no case label lands here and returns the fallback without any
                // equals check.
                default:
                    return StringDecoder.decode(new byte[]{}, 218);
            }
        }

        /**
         * Kotlin-style synthetic constructor used to build DECODER; the marker argument is ignored
         * and may be null.
         */
        public Lookup(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
