/*
 * Builds and caches OkHttp clients and Retrofit service instances, and unwraps encrypted fields in
 * server JSON. createOkHttpClient holds the shared base setup (one lazily created dispatcher, a
 * disk cache, a user-agent header, timeouts, optional logging), then lets a caller callback adjust
 * the builder. getOkHttpClient layers redirect and offline-cache options on top of that and keeps
 * one client per option pair. getRetrofit wraps any client with RxJava3 and Gson support, and the
 * getApi overloads join the two steps to return a service proxy; tryDecoder works on raw response
 * text on its own.
 */
package app.net.http

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import io.reactivex.rxjava3.schedulers.Schedulers

import android.os.Build

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import app.lib.common.AppConfig
import app.lib.common.function.Consumer
import app.crypto.SymmetricCipher
import app.core.AppContext
import app.files.NetworkUtils
import app.strings.StringDecoder
import app.strings.StringDecoder2

import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object ApiClient {

    private val K = StringDecoder.decode(byteArrayOf(), 73)

    /**
     * Holds one client per getKey string; as an unsynchronized ArrayMap it is only touched inside
     * the synchronized getOkHttpClient.
     */
    private val clientMap = androidx.collection.ArrayMap<String, OkHttpClient>()

    /**
     * Created once on first use, so every client built here shares one dispatcher with its request
     * queue and limits.
     */
    private val dispatcher by lazy(DispatcherFactory)

    /**
     * 获取key
     */
    private fun getKey(no_encry:Boolean,offline_cache:Boolean):String{
        // Combines both flags into one key, e.g. (false, true) gives "false:true", so at most four
        // distinct clients are cached.
        return "$no_encry:$offline_cache"
    }

    /**
     * 创建OkHttpClient对象
     * @param cons
     */
    fun createOkHttpClient(cons:Consumer<OkHttpClient.Builder>?=null):OkHttpClient{
        val builder=OkHttpClient.Builder()
        builder.dispatcher(dispatcher)
        // Release builds ignore system proxy settings; debug builds keep the default selector.
        if(!AppConfig.getInstance().debug){
            builder.proxySelector(NoProxySelector())
        }
        // 构建缓存目录 获取app的缓存目录
        val cacheFile= File(AppContext.application.cacheDir, StringDecoder.decode(byteArrayOf(), 199))
        // 10 * 1024 * 1024 = 10,485,760 bytes of disk cache; every client created here points at
        // the same directory.
        builder.cache(Cache(cacheFile,10 *1024 * 1024))
        // Header value is a decoded prefix followed by the SDK level and a semicolon, e.g. SDK 33
        // appends "33;".
        builder.addInterceptor(UserAgentInterceptor(StringDecoder2.decode(byteArrayOf(), 50)+Build.VERSION.SDK_INT+";"))
        builder.connectTimeout(10L, TimeUnit.SECONDS)
        builder.readTimeout(300L, TimeUnit.SECONDS)
        builder.writeTimeout(300L, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)

        // Added after the user-agent interceptor, so logged requests already carry that header;
        // BODY level prints full payloads.
        if(AppConfig.getInstance().debug){
            val loggingInterceptor= HttpLoggingInterceptor(OkHttpLogger())
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)

            builder.addInterceptor(loggingInterceptor)
        }
        // Runs last, so the callback can override any setting above and its interceptors run after
        // these.
        cons?.accept(builder)
        return builder.build()
    }

    /**
     * 创建一个okhttpclient
     * 单例
     * @param no_encry
     * @param offline_cache
     * @return
     */
    @Synchronized
    fun getOkHttpClient(no_encry:Boolean=false,offline_cache:Boolean=false):OkHttpClient{
        val clientKey=getKey(no_encry,offline_cache)
        var okHttpClient = clientMap[clientKey]
        if (okHttpClient != null) {
            return okHttpClient
        }
        // A cached client is reused for all later calls with the same flags, so these options are
        // fixed when it is first created.
        okHttpClient= createOkHttpClient { generator->
            if(!no_encry){
                // Redirect responses are returned to the caller instead of being followed.
                generator.followRedirects(false)
                generator.followSslRedirects(false)
            }
            //需要离线缓存时，加上一个离线缓存拦截器
            if(offline_cache){
                generator.addInterceptor(OfflineCacheInterceptor())
            }
        }
        clientMap[clientKey]=okHttpClient
        return okHttpClient
    }

    /**
     * 获取retrofit
     * @param baseurl
     * @param okHttpClient
     * @return
     */
    fun getRetrofit(baseurl:String,okHttpClient: OkHttpClient):Retrofit{
        val retrofit= Retrofit.Builder()
        retrofit.client(okHttpClient)
        retrofit.baseUrl(baseurl)
        // Rx calls are subscribed on the IO scheduler by default, so callers need not pick a
        // thread for the request.
        retrofit.addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
        retrofit.addConverterFactory(GsonConverterFactory.create())
        retrofit.addCallAdapterFactory(ConverterFactories.create())
        return retrofit.build()
    }

    /**
     * 尝试解密服务器返回的数据
     * @param data
     * @return
     */
    @Throws(JSONException::class)
    fun tryDecoder(data:String):String{
        var result=data
        // Empty input is returned as is; any other non-JSON text throws JSONException.
        if(data.isEmpty()){
            return result
        }
        val json= JSONObject(result)
        if(json.has(StringDecoder2.decode(byteArrayOf(), 46))){
            val encrypt=json.getString(StringDecoder.decode(byteArrayOf(), 6))
            // An empty encrypted value leaves the text unchanged.
            if(encrypt.isNotEmpty()) {
                val raw = SymmetricCipher.INSTANCE.decrypt(
                    encrypt,
                    StringDecoder2.decode(byteArrayOf(), 96),
                    StringDecoder2.decode(byteArrayOf(), 51)
                )
                // The decrypted text is parsed as an array or an object depending on this check; a
                // parse failure throws JSONException.
                if(raw.contains(StringDecoder2.decode(byteArrayOf(), 173))){
                    json.put(StringDecoder2.decode(byteArrayOf(), 82),JSONArray(raw))
                }else {
                    json.put(StringDecoder2.decode(byteArrayOf(), 169), JSONObject(raw))
                }
                // Re-serialized, so key order and spacing may differ from the input.
                result=json.toString()
            }
        }
        return result
    }

    /**
     * 获取api
     * @param baseurl
     * @param cons
     * @param cls
     * @return
     */
    fun <T> getApi(baseurl:String,cls:Class<T>, cons:Consumer<OkHttpClient.Builder>?=null):T{
        // Builds a fresh, uncached client on every call.
        return getRetrofit(baseurl,createOkHttpClient(cons)).create(cls)
    }

    /**
     * 获取api，使用按参数缓存的OkHttpClient
     * @param baseurl
     * @param cls
     * @param no_encry
     * @param offline_cache
     * @return
     */
    fun <T> getApi(baseurl:String,cls:Class<T>, no_encry:Boolean=false,offline_cache:Boolean=false):T{
        // Shares the cached client for these flags with every other caller.
        return getRetrofit(baseurl,getOkHttpClient(no_encry,offline_cache)).create(cls)
    }

    /**
     * 离线缓存拦截器
     * 无网络时改写响应头
     */
    class OfflineCacheInterceptor :Interceptor{
        override fun intercept(chain: Interceptor.Chain): Response {
            var request=chain.request()
            // The request is sent first; only the returned response's headers are changed.
            val response = chain.proceed(request)
            if (!NetworkUtils.isOnline(AppContext.application)) {
                // 28 days = 2,419,200 seconds, appended to the header value below.
                val maxAge = TimeUnit.DAYS.toSeconds(28L)
                return response.newBuilder()
                    .removeHeader(StringDecoder2.decode(byteArrayOf(), 197))
                    .header(
                            StringDecoder.decode(byteArrayOf(), 19),
                            StringDecoder.decode(byteArrayOf(), 194) + maxAge
                            )
                    .build()
            }
            return response
        }
    }

    class UserAgentInterceptor(val useAgent:String): Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            val request: Request
            if (useAgent.isNotEmpty()) {
                // header() replaces any existing value of that name; method and body are copied
                // unchanged.
                request = original.newBuilder()
                        .header(StringDecoder.decode(byteArrayOf(), 88), useAgent)
                        .method(original.method, original.body)
                        .build()
            } else {
                request = original
            }
            return chain.proceed(request)
        }

    }

    /**
     * 不使用代理的选择器
     */
    class NoProxySelector:ProxySelector(){
        /**
         * Failures are ignored, since no proxy is ever chosen.
         */
        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
        }
        override fun select(uri: URI?): List<Proxy> {
            // Every URI maps to a direct connection.
            return mutableListOf(Proxy.NO_PROXY)
        }
    }
}
