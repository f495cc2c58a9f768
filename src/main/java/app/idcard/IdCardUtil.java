/*
 * Checks an identity number string of 15 or 18 characters and returns a decoded message string for
 * the first check that fails, or the final message when none does. validate turns the input into a
 * 17-character body. It then runs the body through isDigits, isValidBirthDate, calendar range
 * tests, a region lookup in the table from getRegionCodes, and a weighted mod-11 check character.
 * Every method is static and keeps no state, and getRegionCodes builds a fresh table on each call,
 * so calls may come in any order.
 */
package app.idcard;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.regex.Pattern;

import app.strings.encoding.decoder.core.bytes.ByteStringDecoder;
import app.strings.encoding.decoder.core.text.StringDecoder;

public class IdCardUtil {
    /**
     * Each check returns at once, so only one message comes back, and the order of the checks
     * below decides which message wins when several apply. A null id throws at the length test, is
     * caught, printed, and reaches the final return.
     */
    public static String validate(String id) {
        // Eleven check characters, one for each remainder 0 to 10 of the weighted sum modulo 11.
        String[] valCodeArr = new String[]{StringDecoder.decode(new byte[]{}, 191), ByteStringDecoder.decode(new byte[]{}, 220), StringDecoder.decode(new byte[]{}, 200), ByteStringDecoder.decode(new byte[]{}, 127), ByteStringDecoder.decode(new byte[]{}, 108), ByteStringDecoder.decode(new byte[]{}, 185), StringDecoder.decode(new byte[]{}, 32), StringDecoder.decode(new byte[]{}, 76),
                ByteStringDecoder.decode(new byte[]{}, 3), StringDecoder.decode(new byte[]{}, 47), StringDecoder.decode(new byte[]{}, 5)};
        // Seventeen weights, one per body digit; the loop parses each one with Integer.parseInt,
        // so every entry must decode to an integer string.
        String[] wi = new String[]{StringDecoder.decode(new byte[]{}, 249), StringDecoder.decode(new byte[]{}, 247), StringDecoder.decode(new byte[]{}, 42), StringDecoder.decode(new byte[]{}, 203), ByteStringDecoder.decode(new byte[]{}, 52), StringDecoder.decode(new byte[]{}, 60), StringDecoder.decode(new byte[]{}, 227), StringDecoder.decode(new byte[]{}, 120),
                StringDecoder.decode(new byte[]{}, 161), ByteStringDecoder.decode(new byte[]{}, 127), StringDecoder.decode(new byte[]{}, 16),
                ByteStringDecoder.decode(new byte[]{}, 59), StringDecoder.decode(new byte[]{}, 213), StringDecoder.decode(new byte[]{}, 17),
                ByteStringDecoder.decode(new byte[]{}, 74), ByteStringDecoder.decode(new byte[]{}, 164), StringDecoder.decode(new byte[]{}, 250)};
        try {
            if (id.length() != 15 && id.length() != 18) {
                return StringDecoder.decode(new byte[]{}, 30);
            }

            String seventeenIdCard = "";

            // An 18-character id keeps its first 17 characters and drops its check character. A
            // 15-character id gets a decoded string inserted after its first six characters. The
            // fixed offsets used later assume this result is laid out like the first 17 characters
            // of an 18-character id.
            if (id.length() == 18)
                seventeenIdCard = id.substring(0, 17);
            else if (id.length() == 15)
                seventeenIdCard = id.substring(0, 6) + StringDecoder.decode(new byte[]{}, 220) + id.substring(6, 15);

            // The body must fully match the isDigits pattern before any field of it is parsed as a
            // number.
            if (!isDigits(seventeenIdCard)) {
                return ByteStringDecoder.decode(new byte[]{}, 56);
            }

            // Offsets 6 to 9, 10 to 11 and 12 to 13 of the body hold year, month and day. For
            // example, body characters 6 to 13 of 19900115 give a = 1990, b = 01, c = 15.
            String a = seventeenIdCard.substring(6, 10);
            String b = seventeenIdCard.substring(10, 12);
            String c = seventeenIdCard.substring(12, 14);
            // The three fields are joined with decoded separators and matched as one string
            // against the isValidBirthDate pattern.
            String birthday = a + ByteStringDecoder.decode(new byte[]{}, 197) + b + ByteStringDecoder.decode(new byte[]{}, 24) + c;

            if (!isValidBirthDate(birthday)) {
                return ByteStringDecoder.decode(new byte[]{}, 1);
            }

            // Rejects a year more than 150 below the current year, and a date the formatter parses
            // to a moment later than now. A parse failure throws and is caught below.
            GregorianCalendar currentTime = new GregorianCalendar();
            SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, 107));
            if (currentTime.get(Calendar.YEAR) - Integer.parseInt(a) > 150
                    || (currentTime.getTime().getTime() - formatter.parse(a + ByteStringDecoder.decode(new byte[]{}, 176) + b + StringDecoder.decode(new byte[]{}, 87) + c)
                    .getTime()) < 0) {
                return ByteStringDecoder.decode(new byte[]{}, 117);
            }
            // Month must be 1 to 12 and day 1 to 31. The day is not compared with the length of
            // its month, so this test only bounds its range.
            if (Integer.parseInt(b) > 12 || Integer.parseInt(b) == 0) {
                return StringDecoder.decode(new byte[]{}, 101);
            }
            if (Integer.parseInt(c) > 31 || Integer.parseInt(c) == 0) {
                return StringDecoder.decode(new byte[]{}, 149);
            }

            // Only the first two body characters are looked up, and only whether a key is present
            // matters; the stored values are not read here.
            Hashtable<String, String> codes = getRegionCodes();
            if (codes.get(seventeenIdCard.substring(0, 2)) == null) {
                return StringDecoder.decode(new byte[]{}, 153);
            }

            // Example: if the digit-times-weight products add up to 123, then 123 % 11 = 2, and
            // valCodeArr[2] is the expected check character.
            int TOTAL_MOD = 11;
            // weighted sum of the first 17 digits selects the check character
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum = sum
                        + Integer.parseInt(String.valueOf(seventeenIdCard.charAt(i)))
                        * Integer.parseInt(wi[i]);
            }
            String verifyCode = valCodeArr[sum % TOTAL_MOD];
            String Id = "";
            // Only 18-character input is compared with the rebuilt id, using a case-sensitive
            // equals. A 15-character id has no check character, so it passes this step once the
            // earlier checks pass.
            Id = seventeenIdCard + verifyCode;

            if (id.length() == 18) {
                if (!Id.equals(id))
                    return StringDecoder.decode(new byte[]{}, 63);
            }
        } catch (Exception ex) {
            // The stack trace goes to standard error, and control falls through to the final
            // return.
            ex.printStackTrace();
        }
        // Reached both when every check passes and after a caught exception.
        return ByteStringDecoder.decode(new byte[]{}, 253);
    }

    /**
     * Returns whether the whole string matches the decoded pattern; matches() needs the full input
     * to match, not just part of it. The pattern is compiled again on every call.
     */
    public static boolean isDigits(String str) {
        String regex = ByteStringDecoder.decode(new byte[]{}, 12);
        if (Pattern.compile(regex).matcher(str).matches()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same full-match test as isDigits, with a different decoded pattern, applied to the joined
     * year, month and day string.
     */
    public static boolean isValidBirthDate(String birthday) {
        String regex = ByteStringDecoder.decode(new byte[]{}, 172);
        if (Pattern.compile(regex).matcher(birthday).matches()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds a new Hashtable from 35 put calls each time it is called; a repeated key would
     * replace the earlier value. The raw return type means validate assigns it to
     * Hashtable<String, String> unchecked.
     */
    public static Hashtable getRegionCodes() {
        Hashtable<String, String> codes = new Hashtable<>();
        codes.put(ByteStringDecoder.decode(new byte[]{}, 171), ByteStringDecoder.decode(new byte[]{}, 119));
        codes.put(StringDecoder.decode(new byte[]{}, 161), StringDecoder.decode(new byte[]{}, 163));
        codes.put(StringDecoder.decode(new byte[]{}, 127), StringDecoder.decode(new byte[]{}, 142));
        codes.put(StringDecoder.decode(new byte[]{}, 16), StringDecoder.decode(new byte[]{}, 172));
        codes.put(ByteStringDecoder.decode(new byte[]{}, 213), StringDecoder.decode(new byte[]{}, 143));
        codes.put(ByteStringDecoder.decode(new byte[]{}, 107), StringDecoder.decode(new byte[]{}, 163));
        codes.put(StringDecoder.decode(new byte[]{}, 45), ByteStringDecoder.decode(new byte[]{}, 238));
        codes.put(StringDecoder.decode(new byte[]{}, 36), ByteStringDecoder.decode(new byte[]{}, 199));
        codes.put(StringDecoder.decode(new byte[]{}, 31), ByteStringDecoder.decode(new byte[]{}, 49));
        codes.put(ByteStringDecoder.decode(new byte[]{}, 92), ByteStringDecoder.decode(new byte[]{}, 251));
        codes.put(ByteStringDecoder.decode(new byte[]{}, 21), StringDecoder.decode(new byte[]{}, 214));
        codes.put(StringDecoder.decode(new byte[]{}, 79), StringDecoder.decode(new byte[]{}, 48));
        codes.put(ByteStringDecoder.decode(new byte[]{}, 104), ByteStringDecoder.decode(new byte[]{}, 158));
        codes.put(ByteStringDecoder.decode(new byte[]{}, 170), StringDecoder.decode(new byte[]{}, 127));
        codes.put(StringDecoder.decode(new byte[]{}, 105), ByteStringDecoder.decode(new byte[]{}, 236));
        codes.put(ByteStringDecoder.decode(new byte[]{}, 100), StringDecoder.decode(new byte[]{}, 133));
        codes.put(ByteStringDecoder.decode(new byte[]{}, 206), ByteStringDecoder.decode(new byte[]{}, 49));
        codes.put(StringDecoder.decode(new byte[]{}, 147), StringDecoder.decode(new byte[]{}, 115));
        codes.put(StringDecoder.decode(new byte[]{}, 151), StringDecoder.decode(new byte[]{}, 9));
        codes.put(ByteStringDecoder.decode(new byte[]{}, 41), ByteStringDecoder.decode(new byte[]{}, 177));
        codes.put(StringDecoder.decode(new byte[]{}, 55), ByteStringDecoder.decode(new byte[]{}, 95));
        codes.put(ByteStringDecoder.decode(new byte[]{}, 180), ByteStringDecoder.decode(new byte[]{}, 126));
        codes.put(ByteStringDecoder.decode(new byte[]{}, 65), ByteStringDecoder.decode(new byte[]{}, 80));
        codes.put(StringDecoder.decode(new byte[]{}, 228), ByteStringDecoder.decode(new byte[]{}, 78));
        codes.put(ByteStringDecoder.decode(new byte[]{}, 73), StringDecoder.decode(new byte[]{}, 15));
        codes.put(ByteStringDecoder.decode(new byte[]{}, 231), ByteStringDecoder.decode(new byte[]{}, 170));
        codes.put(StringDecoder.decode(new byte[]{}, 211), StringDecoder.decode(new byte[]{}, 112));
        codes.put(ByteStringDecoder.decode(new byte[]{}, 226), ByteStringDecoder.decode(new byte[]{}, 52));
        codes.put(StringDecoder.decode(new byte[]{}, 139), StringDecoder.decode(new byte[]{}, 60));
        codes.put(StringDecoder.decode(new byte[]{}, 94), ByteStringDecoder.decode(new byte[]{}, 231));
        codes.put(StringDecoder.decode(new byte[]{}, 160), StringDecoder.decode(new byte[]{}, 204));
        codes.put(ByteStringDecoder.decode(new byte[]{}, 202), StringDecoder.decode(new byte[]{}, 203));
        codes.put(ByteStringDecoder.decode(new byte[]{}, 233), StringDecoder.decode(new byte[]{}, 163));
        codes.put(StringDecoder.decode(new byte[]{}, 29), ByteStringDecoder.decode(new byte[]{}, 190));
        codes.put(StringDecoder.decode(new byte[]{}, 209), StringDecoder.decode(new byte[]{}, 244));
        return codes;
    }
}
