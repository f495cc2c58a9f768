/*
 * Extracts the daily weather payload from the API envelope, accepting it only when the outer and
 * inner status fields equal expected decoded strings and both result and daily are non-null.
 */
package app.feed.store;

import app.ipinfo.model.daily.DailyResponse;
import app.ipinfo.model.daily.WeatherResponse;
import app.util.text.crypt.decode.StringCipher;
import app.util.text.crypt.decode.StringDecoder;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class UnwrapResult<T, R> implements Function<DailyResponse<WeatherResponse>, WeatherResponse> {
    @Override
    public final WeatherResponse apply(final DailyResponse<WeatherResponse> res) {
        boolean z = true;
        // Any failed check clears z; a null status just compares unequal, because
        // Intrinsics.areEqual is null-safe.
        if (!Intrinsics.areEqual(res.getStatus(), StringDecoder.decode(new byte[]{51, 88}, 92)) || res.getResult() == null || res.getResult().getDaily() == null || !Intrinsics.areEqual(res.getResult().getDaily().getStatus(), StringCipher.decode(new byte[]{}, 115))) {
            z = false;
        }
        if ((z ? res : null) != null) {
            return res.getResult().getDaily();
        }
        // Throwing turns an unaccepted response into onError, which fetchRemote's doOnError
        // reports through SetErrorConsumer.
        throw new RuntimeException();
    }

    public static final UnwrapResult INSTANCE = new UnwrapResult<>();
}
