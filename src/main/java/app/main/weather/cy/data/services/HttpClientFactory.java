package app.main.weather.cy.data.services;

import app.crypto.strings.encoded.decoder.StringDecoder2;
import app.http.HttpClientProvider;
import app.cy.api.CyService;

import ii1ii1Ii.Ii11iI.Ii11iI.Ii11iI.iI1II11i_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpClientFactory extends Lambda<CyService> implements Function0<CyService> {
    public static final HttpClientFactory INSTANCE
            = new HttpClientFactory();

    @Override
    public final CyService invoke() {
        /**
         * 设置配置器
         * **/
        HttpClientProvider.setConfigurator(new HttpLoggerConfigurer());
        /***
         *      创建基本OkHttpClient
         * **/
        OkHttpClient client = HttpClientProvider.getClient(true, false);
        /**
         *          创建Retrofit
         * **/
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(StringDecoder2.decode(new byte[]{}, 208));
        retrofitBuilder.client(client);
        retrofitBuilder.addConverterFactory(iI1II11i_2.Ii11iI(iII11Ii1.Ii11iI.Ii11iI.iiI1111i.Ii11iI.i1IiiIi()));
        retrofitBuilder.addCallAdapterFactory(I1I1111.iI11iiI.Ii11iI.Ii11iI.i1i1IiII());
        /**
         * 创建Api接口实现
         * **/
        Retrofit retrofit = retrofitBuilder.build();
        return retrofit.create(CyService.class);
    }

    public HttpClientFactory() {
        super(0);
    }

}
