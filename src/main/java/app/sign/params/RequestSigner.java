/*
 * Builds parameter lists from the SDK core's app and device identifiers and turns them into a
 * signed, Base64Url-encoded query string. A caller takes a fresh list from getCommonParams or
 * getAdvReqCfg, may add its own pairs, and passes it to getQueueValue. That method sorts the list
 * in place by key, takes the MD5 of the joined query plus the app key, appends the signature pair
 * and encodes the result. Because the caller's list is mutated, signing the same list again would
 * carry the earlier signature pair into the new hash.
 */
package app.sign.params;

import app.core.api.AppCore;
import app.databinding.ui.SdkManager;

import app.security.strings.codec.impl.StringDecoder;
import app.security.strings.codec.impl.TextDecoder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import kotlin.Pair;
import kotlin.sequences.SequencesKt;

import java.util.Comparator;
import java.util.List;

import okio.ByteString;

public final class RequestSigner {
    public static final RequestSigner INSTANCE = new RequestSigner();
    // Orders pairs by key, null pairs last.
    private static final Comparator<Pair<String, String>> mComparator = new Comparator<Pair<String, String>>() {
        @Override
        public int compare(Pair<String, String> pair, Pair<String, String> pair2) {
            if (pair == null && pair2 == null) {
                return 0;
            }
            if (pair == null) {
                return 1;
            }
            if (pair2 == null) {
                return -1;
            }
            // Keys are compared with String.compareTo, which is case-sensitive by UTF-16 code
            // unit, so "Z" sorts before "a".
            return pair.getFirst().compareTo(pair2.getFirst());
        }
    };

    private RequestSigner() {
    }

    // Joins the pairs with non-empty key and value as "key=value" items.
    private final String toQuery(List<Pair<String, String>> list) {
        // The limit is -1, so the output is never truncated and the "..." marker never appears;
        // empty pairs are dropped before formatting, so they are missing from both the hashed text
        // and the encoded output.
        return SequencesKt.joinToString(SequencesKt.filter(CollectionsKt.asSequence(list), NonEmptyPairFilter.INSTANCE), TextDecoder.decode(new byte[]{}, 243), "", "", -1, "...", PairFormatter.INSTANCE);
    }

    public final List<Pair<String, String>> getAdvReqCfg() {
        AppCore core = SdkManager.INSTANCE.getCore();
        // Returns a new mutable list of four pairs: app id, project id, a fixed value and channel.
        // The list can be appended to and sorted in place.
        return CollectionsKt.mutableListOf(new Pair[]{TuplesKt.to(StringDecoder.decode(new byte[]{}, 33), core.getAppId()), TuplesKt.to(TextDecoder.decode(new byte[]{}, 34), core.getProjectId()), TuplesKt.to(TextDecoder.decode(new byte[]{}, 163), StringDecoder.decode(new byte[]{}, 43)), TuplesKt.to(TextDecoder.decode(new byte[]{}, 108), core.getChannel())});
    }

    public final List<Pair<String, String>> getCommonParams() {
        SdkManager sdkManager = SdkManager.INSTANCE;
        AppCore core = sdkManager.getCore();
        // Holds eleven pairs, one of which is the current time in milliseconds, so each call
        // produces a different signature. Any identifier here that is empty is later dropped by
        // toQuery.
        return CollectionsKt.mutableListOf(new Pair[]{TuplesKt.to(StringDecoder.decode(new byte[]{}, 108), core.getBuyChannel()), TuplesKt.to(TextDecoder.decode(new byte[]{}, 24), core.getBuyActivity()), TuplesKt.to(TextDecoder.decode(new byte[]{}, 90), core.getAppId()), TuplesKt.to(StringDecoder.decode(new byte[]{}, 152), core.getProjectId()), TuplesKt.to(TextDecoder.decode(new byte[]{}, 93), StringDecoder.decode(new byte[]{}, 145)), TuplesKt.to(StringDecoder.decode(new byte[]{}, 16), String.valueOf(System.currentTimeMillis())), TuplesKt.to(StringDecoder.decode(new byte[]{}, 149), core.getChannel()), TuplesKt.to(TextDecoder.decode(new byte[]{}, 198), core.getDeviceId()), TuplesKt.to(StringDecoder.decode(new byte[]{}, 218), core.getOaid()), TuplesKt.to(StringDecoder.decode(new byte[]{}, 73), core.getLsn()), TuplesKt.to(TextDecoder.decode(new byte[]{}, 178), sdkManager.getAndId())});
    }

    // Sorts the params, appends the MD5 of the query plus the app key and returns the whole query Base64Url-encoded.
    public final String getQueueValue(List<Pair<String, String>> list) {
        Intrinsics.checkNotNullParameter(list, TextDecoder.decode(new byte[]{}, 55));
        // Sorting first makes the hashed text independent of the caller's insertion order.
        CollectionsKt.sortWith(list, mComparator);
        AppCore core = SdkManager.INSTANCE.getCore();
        String query = toQuery(list);
        StringBuilder sb = new StringBuilder();
        sb.append(query);
        sb.append(TextDecoder.decode(new byte[]{}, 67));
        // The app key goes only into the hashed text and never into the returned query.
        sb.append(core.getAppKey());
        String query2 = sb.toString();
        ByteString.Companion companion = ByteString.Companion;
        // This is the MD5 of the UTF-8 bytes, rendered as 32 lowercase hex characters.
        String sign = companion.encodeUtf8(query2).md5().hex();
        // The signature pair is added after sorting, so it comes last in the output and not in key
        // order.
        list.add(TuplesKt.to(StringDecoder.decode(new byte[]{}, 26), sign));
        // Example: the sorted pairs a=1 and b=2 are joined and hashed with the key; then a=1, b=2
        // and the sign pair are joined again and Base64Url-encoded.
        return companion.encodeUtf8(toQuery(list)).base64Url();
    }

    /**
     * Follows the same steps as the one-argument overload and also appends a flag pair whose value
     * is chosen by enabled.
     */
    public final String getQueueValue(boolean enabled, List<Pair<String, String>> list) {
        Intrinsics.checkNotNullParameter(list, TextDecoder.decode(new byte[]{}, 237));
        CollectionsKt.sortWith(list, mComparator);
        AppCore core = SdkManager.INSTANCE.getCore();
        String query = toQuery(list);
        StringBuilder sb = new StringBuilder();
        sb.append(query);
        sb.append(StringDecoder.decode(new byte[]{}, 57));
        sb.append(core.getAppKey());
        String query2 = sb.toString();
        ByteString.Companion companion = ByteString.Companion;
        String sign = companion.encodeUtf8(query2).md5().hex();
        list.add(TuplesKt.to(TextDecoder.decode(new byte[]{}, 209), sign));
        // The flag is added after the hash is computed, so its value does not affect the
        // signature.
        Pair<String, String> flagPair = TuplesKt.to(TextDecoder.decode(new byte[]{}, 177), enabled ? StringDecoder.decode(new byte[]{}, 143) : StringDecoder.decode(new byte[]{}, 190));
        list.add(flagPair);
        return companion.encodeUtf8(toQuery(list)).base64Url();
    }
}
