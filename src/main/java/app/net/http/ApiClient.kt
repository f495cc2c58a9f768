package app.net.http

import I1I1111.I1I1111_2

import android.os.Build

import i11ii1Ii.i11I1iII
import i11ii1Ii.iI11iiI
import i11ii1Ii.ii1i111
import i11ii1Ii.iiI1iII1
import i11ii1Ii.iiIi111i
import i11ii1Ii.iiiIiI1I.Ii11iI

import app.lib.common.AppConfig
import app.lib.common.function.Consumer
import app.lib.common.http.converter.ConverterFactories
import app.crypto.AesCipher
import app.crypto.AppContext
import app.lib.common.util.NetworkUtils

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

    private val K = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 73)

    private val clientMap = iI1II11i.ii1IIIii.Ii11iI<String, iiI1iII1>()

    private val dispatcher by lazy(DispatcherFactory)

    /**
     * 获取key
     */
    private fun getKey(no_encry:Boolean,offline_cache:Boolean):String{
        return "$no_encry:$offline_cache"
    }

    /**
     * 创建OkHttpClient对象
     * @param cons
     */
    fun createOkHttpClient(cons:Consumer<iiI1iII1.Ii11iI>?=null):iiI1iII1{
        val builder=iiI1iII1.Ii11iI()
        builder.iI1II11i(dispatcher)
        if(!AppConfig.getInstance().debug){
            builder.iIIiiIi(NoProxySelector())
        }
        // 构建缓存目录 获取app的缓存目录
        val cacheFile= File(AppContext.getContext().cacheDir, i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 199))
        builder.i11iIii(i11I1iII(cacheFile,10 *1024 * 1024))
        builder.Ii11iI(UserAgentInterceptor(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 50)+Build.VERSION.SDK_INT+";"))
        builder.i11I1iII(10L, TimeUnit.SECONDS)
        builder.iIi111I1(300L, TimeUnit.SECONDS)
        builder.iiIi1ii(300L, TimeUnit.SECONDS)
        builder.iII1iIii(true)

        if(AppConfig.getInstance().debug){
            val loggingInterceptor= Ii11iI(OkHttpLogger())
            loggingInterceptor.i11I1iII(i11ii1Ii.iiiIiI1I.Ii11iI.Ii11iI_2.BODY)

            builder.Ii11iI(loggingInterceptor)
        }
        cons?.accept(builder)
        return builder.i1IiiIi()
    }

    /**
     * 创建一个okhttpclient
     * 单例
     * @param no_encry
     * @param offline_cache
     * @return
     */
    @Synchronized
    fun getOkHttpClient(no_encry:Boolean=false,offline_cache:Boolean=false):iiI1iII1{
        val clientKey=getKey(no_encry,offline_cache)
        var okHttpClient = clientMap[clientKey]
        if (okHttpClient != null) {
            return okHttpClient
        }
        okHttpClient= createOkHttpClient { generator->
            if(!no_encry){
                generator.iI11Ii1i(false)
                generator.iiI1111i(false)
            }
            //需要离线缓存时，加上一个离线缓存拦截器
            if(offline_cache){
                generator.Ii11iI(OfflineCacheInterceptor())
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
    fun getRetrofit(baseurl:String,okHttpClient: iiI1iII1):I1I1111_2{
        val retrofit= I1I1111_2.i1IiiIi()
        retrofit.iI1II11i(okHttpClient)
        retrofit.i11iIii(baseurl)
        retrofit.Ii11iI(ii1ii1Ii.Ii11iI.Ii11iI.Ii11iI.iI1II11i_2.Ii11iI(iII11Ii1.Ii11iI.Ii11iI.iiI1111i.Ii11iI.i1IiiIi()))
        retrofit.i1IiiIi(I1I1111.iI11iiI.Ii11iI.Ii11iI.i1i1IiII())
        retrofit.Ii11iI(ConverterFactories.create())
        return retrofit.ii1IIIii()
    }

    /**
     * 尝试解密服务器返回的数据
     * @param data
     * @return
     */
    @Throws(JSONException::class)
    fun tryDecoder(data:String):String{
        var result=data
        if(data.isEmpty()){
            return result
        }
        val json= JSONObject(result)
        if(json.has(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 46))){
            val encrypt=json.getString(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 6))
            if(encrypt.isNotEmpty()) {
                val raw = AesCipher.decrypt(
                    encrypt,
                    i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 96),
                    i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 51)
                )
                if(raw.contains(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 173))){
                    json.put(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 82),JSONArray(raw))
                }else {
                    json.put(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 169), JSONObject(raw))
                }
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
    fun <T> getApi(baseurl:String,cls:Class<T>, cons:Consumer<iiI1iII1.Ii11iI>?=null):T{
        return getRetrofit(baseurl,createOkHttpClient(cons)).i1IiiIi(cls)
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
        return getRetrofit(baseurl,getOkHttpClient(no_encry,offline_cache)).i1IiiIi(cls)
    }

    /**
     * 离线缓存拦截器
     * 无网络时改写响应头
     */
    class OfflineCacheInterceptor :iI11iiI{
        override fun intercept(chain: iI11iiI.Ii11iI): ii1i111 {
            var request=chain.Ii11iI()
            val response = chain.i1IiiIi(request)
            if (!NetworkUtils.isConnected()) {
                val maxAge = TimeUnit.DAYS.toSeconds(28L)
                return response.iIIiiIi()
                    .i11ii1Ii(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 197))
                    .iiI1111i(
                            i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 19),
                            i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 194) + maxAge
                            )
                    .i11iIii()
            }
            return response
        }
    }

    class UserAgentInterceptor(val useAgent:String): iI11iiI {
        override fun intercept(chain: iI11iiI.Ii11iI): ii1i111 {
            val original = chain.Ii11iI()
            val request: iiIi111i
            if (useAgent.isNotEmpty()) {
                request = original.iI11Ii1i()
                        .ii1IIIii(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 88), useAgent)
                        .iI1II11i(original.i1IiIIiI(), original.Ii11iI())
                        .i1IiiIi()
            } else {
                request = original
            }
            return chain.i1IiiIi(request)
        }

    }

    /**
     * 不使用代理的选择器
     */
    class NoProxySelector:ProxySelector(){
        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
        }
        override fun select(uri: URI?): List<Proxy> {
            return mutableListOf(Proxy.NO_PROXY)
        }
    }
}
