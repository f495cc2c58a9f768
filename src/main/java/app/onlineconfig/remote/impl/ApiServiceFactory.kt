package app.onlineconfig.remote.impl

import app.sign.params.AppConfigApi
import app.lockscreen.keys.ConsumerHolder
import app.net.http.ApiClient
import app.net.http.ConverterFactories
import app.strings.StringDecoder
import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit API 服务实例
 */
internal val ApiServiceFactory: () -> AppConfigApi = {
    val gson = Gson()
        .newBuilder().ii1IIIii(ConsumerHolder()).create()
    val okHttpClient = ApiClient.createOkHttpClient(HttpClientConfigurer)
    Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(StringDecoder.decode(byteArrayOf(), 90))
        .addCallAdapterFactory(ii1ii1Ii.Ii11iI.Ii11iI.Ii11iI.iI1II11i_2.Ii11iI(iII11Ii1.Ii11iI.Ii11iI.iiI1111i.Ii11iI.i1IiiIi()))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(ConverterFactories.create())
        .build()
        .create(AppConfigApi::class.java)
}
