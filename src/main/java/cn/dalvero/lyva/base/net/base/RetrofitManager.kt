package cn.dalvero.lyva.base.net.base

import android.app.Application
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The class an endpoint's HttpResponse.data is read as; arg, when given, is its one type argument
 * (List<X>, PageData<X>). Without it data stays as Gson reads untyped JSON.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class DataType(val type: KClass<*>, val arg: KClass<*> = Any::class)

/**
 * Holds the one Retrofit instance: base URL and interceptors are set first, init builds the client,
 * createService makes the API proxies. Calls come back as Observable<HttpResponse> (RxJava3) with
 * JSON read by Gson.
 */
class RetrofitManager private constructor() {

    /**
     * Must be set before init, which throws on a null baseUrl.
     */
    var baseUrl: String? = null
        private set
    private val interceptors = ArrayList<Interceptor>()
    private var retrofit: Retrofit? = null

    fun setBaseUrl(url: String): RetrofitManager {
        baseUrl = url
        return this
    }

    fun addInterceptor(interceptor: Interceptor): RetrofitManager {
        interceptors.add(interceptor)
        return this
    }

    /**
     * Call after setBaseUrl and addInterceptor. Interceptors added after this call reach only a
     * later init.
     */
    fun init(application: Application): RetrofitManager {
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .apply { interceptors.forEach { addInterceptor(it) } }
            .build()
        // The interceptors are now in this client; a later set-up starts from none.
        interceptors.clear()
        val gson = Gson()
        // Retrofit asks converter factories in the order added. The envelope factory therefore
        // gets HttpResponse bodies first, and Gson takes every other type.
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl!!)
            .client(client)
            .addConverterFactory(EnvelopeConverterFactory(gson))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
        return this
    }

    /**
     * Throws if init has not run.
     */
    fun <T> createService(service: Class<T>): T = retrofit!!.create(service)

    /** Reads the envelope, then its data as the endpoint's @DataType says. */
    private class EnvelopeConverterFactory(private val gson: Gson) : Converter.Factory() {
        override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
            // Returning null passes any other type on to the next factory.
            if (type != HttpResponse::class.java) return null
            // Only the first @DataType counts. arg Any means no type argument; for example,
            // DataType(List::class, X::class) reads data as List<X>.
            val dataType = annotations.filterIsInstance<DataType>().firstOrNull()?.let {
                if (it.arg == Any::class) it.type.java else TypeToken.getParameterized(it.type.java, it.arg.java).type
            }
            return Converter<ResponseBody, HttpResponse> { body ->
                body.use {
                    val json = JsonParser.parseReader(it.charStream()).asJsonObject
                    gson.fromJson(json, HttpResponse::class.java).apply {
                        // data is read a second time from the raw JSON with the full type,
                        // replacing Gson's untyped value. A missing data key gives null.
                        if (dataType != null) data = gson.fromJson(json.get("data"), dataType)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The synchronized lazy makes one instance even when first calls run on several threads.
         */
        private val instanceLazy: Lazy<RetrofitManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RetrofitManager() }
        fun getInstance(): RetrofitManager = instanceLazy.value
    }
}
