package api

import cn.dalvero.lyva.base.net.base.DataType
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.watch.WatchInfoData
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/** Watches (under the base URL), JSON bodies. */
@JvmSuppressWildcards
interface WatchApi {
    /** {watchId} binds the watch to the user. */
    @POST("watch/add")
    fun addWatch(@Body params: Map<String, Any?>): Observable<HttpResponse>

    /** {btMac} looks the watch up by its Bluetooth address. */
    @DataType(WatchInfoData::class)
    @POST("watch/query")
    fun updateWatch(@Body params: Map<String, Any?>): Observable<HttpResponse>

    /** {watchId} unbinds it. */
    @POST("watch/delete")
    fun deleteWatch(@Body params: Map<String, Any?>): Observable<HttpResponse>
}
