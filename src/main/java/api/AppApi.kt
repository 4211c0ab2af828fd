/*
 * Declares Retrofit calls that each return an Observable<HttpResponse>, which sends nothing until
 * subscribed; HomeService, for one, subscribes to getHomeModel on the IO scheduler and observes on
 * the main thread. @JvmSuppressWildcards keeps Map<String, Any?> free of Java wildcards so
 * Retrofit accepts it as a body type.
 */
package api

import cn.dalvero.lyva.base.net.base.DataType
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.common.AppUpdateData
import cn.dalvero.lyva.data.common.CycleActivityData
import cn.dalvero.lyva.data.common.HomeModelData
import cn.dalvero.lyva.data.common.HomePageModelIntroduceData
import cn.dalvero.lyva.data.postData.PostBrushData
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * App-wide endpoints (under the base URL): logs, version, config, city activities, SMS codes and
 * the home page's models. Bodies are JSON, scalars go as query parameters.
 */
@JvmSuppressWildcards
interface AppApi {
    /**
     * The typed PostBrushData object is written as the JSON body; no DataType is declared.
     */
    @POST("log/brush")
    fun postBrushData(@Body data: PostBrushData): Observable<HttpResponse>

    /**
     * platform and version both go as query strings; the data is declared as AppUpdateData.
     */
    @DataType(AppUpdateData::class)
    @GET("version/check")
    fun checkVersion(@Query("platform") platform: String, @Query("version") version: String): Observable<HttpResponse>

    /**
     * Declares no DataType, like the three POST calls here.
     */
    @GET("config")
    fun getAppConfig(): Observable<HttpResponse>

    @DataType(HomePageModelIntroduceData::class)
    @GET("model/info")
    fun getModelInfo(@Query("model") model: String): Observable<HttpResponse>

    /**
     * List paired with CycleActivityData declares a list of activities for the given city.
     */
    @DataType(List::class, CycleActivityData::class)
    @GET("city/activities")
    fun getCityInfo(@Query("city") city: String): Observable<HttpResponse>

    /**
     * Any map is accepted as the body; its keys are not checked here.
     */
    @POST("params/report")
    fun reportParams(@Body params: Map<String, Any?>): Observable<HttpResponse>

    @POST("version/report")
    fun reportAppVersion(@Body params: Map<String, Any?>): Observable<HttpResponse>

    /** {sign: RSA(phone)}; the code goes to that phone. */
    @POST("sms/send")
    fun sendSmsCode(@Body params: Map<String, Any?>): Observable<HttpResponse>

    /**
     * The call HomeService.fetchHomeModel wraps; data is declared as HomeModelData.
     */
    @DataType(HomeModelData::class)
    @GET("home/model")
    fun getHomeModel(): Observable<HttpResponse>
}
