/*
 * Retrofit calls for bike notices, each an Observable<HttpResponse> that does nothing until
 * subscribed; only getNotifyList pages its results.
 */
package api

import cn.dalvero.lyva.base.net.base.DataType
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.bike.BikeItemData
import cn.dalvero.lyva.data.bike.BikeMessageChildData
import cn.dalvero.lyva.data.bike.BikeMessageSettingData
import cn.dalvero.lyva.data.common.PageData
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Bike messages (under the base URL): counts per type, pages of one type, per-bike settings. */
@JvmSuppressWildcards
interface NotifyApi {
    /**
     * Takes no parameters; data is declared as a list of BikeItemData.
     */
    @DataType(List::class, BikeItemData::class)
    @GET("notify/summary")
    fun getNotifySummary(): Observable<HttpResponse>

    /**
     * PageData paired with BikeMessageChildData: one page, chosen by page and pageSize, of the
     * messages of notifyType.
     */
    @DataType(PageData::class, BikeMessageChildData::class)
    @GET("notify/list")
    fun getNotifyList(@Query("notifyType") notifyType: String, @Query("page") page: Int, @Query("pageSize") pageSize: Int): Observable<HttpResponse>

    /**
     * Declares no DataType, unlike the other reads here.
     */
    @GET("notify/types")
    fun getNotifyTypes(): Observable<HttpResponse>

    /**
     * This GET and updateNotifySetting share notify/settings; only the HTTP method tells a read
     * from an update.
     */
    @DataType(List::class, BikeMessageSettingData::class)
    @GET("notify/settings")
    fun getNotifySettings(@Query("code16") code16: String): Observable<HttpResponse>

    /** {code16, notifyName, settingValue} */
    @POST("notify/settings")
    fun updateNotifySetting(@Body params: Map<String, Any?>): Observable<HttpResponse>
}
