/*
 * One Retrofit GET with two query parameters and no declared data type.
 */
package api

import cn.dalvero.lyva.base.net.base.HttpResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/** GET verify?bindId=&watchId= (under the base URL). */
interface VerifyApi {
    /**
     * Retrofit leaves out a query parameter whose value is null.
     */
    @GET("verify")
    fun verify(@Query("bindId") bindId: String?, @Query("watchId") watchId: String?): Observable<HttpResponse>
}
