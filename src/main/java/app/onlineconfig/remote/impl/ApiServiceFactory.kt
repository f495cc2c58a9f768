package app.onlineconfig.remote.impl

import app.sign.params.AppConfigApi
import ads.config.FieldNameTranslator
import app.net.http.ApiClient
import app.net.http.ConverterFactories
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit API 服务实例
 */
internal val ApiServiceFactory: () -> AppConfigApi = {
    val gson = Gson()
        .newBuilder().setFieldNamingStrategy(FieldNameTranslator()).create()
    val okHttpClient = ApiClient.createOkHttpClient(HttpClientConfigurer::invoke)
    Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(System.getProperty("config.server.url", "http://localhost:18808/"))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(ConverterFactories.create())
        .build()
        .create(AppConfigApi::class.java)
}
