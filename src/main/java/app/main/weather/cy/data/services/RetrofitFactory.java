package app.main.weather.cy.data.services;

import app.crypto.strings.encoded.decoder.StringDecoder2;
import app.http.HttpClientProvider;
import app.cy.api.DailyApi;

import ii1ii1Ii.Ii11iI.Ii11iI.Ii11iI.iI1II11i_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory extends Lambda<DailyApi> implements Function0<DailyApi> {
    public static final RetrofitFactory INSTANCE
            = new RetrofitFactory();

    @Override
    public final DailyApi invoke() {
        OkHttpClient client = HttpClientProvider.getClient(true, false);
        Retrofit.Builder retBuilder = new Retrofit.Builder();
        retBuilder.baseUrl(
                StringDecoder2.decode(new byte[]{}, 240)
        );
        retBuilder.addConverterFactory(iI1II11i_2.Ii11iI(iII11Ii1.Ii11iI.Ii11iI.iiI1111i.Ii11iI.i1IiiIi()));
        retBuilder.addCallAdapterFactory(I1I1111.iI11iiI.Ii11iI.Ii11iI.i1i1IiII());
        retBuilder.client(client);
        return retBuilder.build().create(DailyApi.class);
    }

    public RetrofitFactory() {
        super(0);
    }


}
