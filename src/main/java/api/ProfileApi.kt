/*
 * Retrofit calls for the sport profile and questionnaire, each an Observable<HttpResponse> sent
 * only on subscribe. The profile and the questionnaire each pair a GET and a POST on one path.
 */
package api

import cn.dalvero.lyva.base.net.base.DataType
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.common.HomeSportData
import cn.dalvero.lyva.data.sport.SportRecipelData
import cn.dalvero.lyva.data.sport.SportResultData
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** Sport profile and questionnaire (under the base URL). */
@JvmSuppressWildcards
interface ProfileApi {
    /** {birthday, sex, weight, height, habit} */
    @POST("sport/profile")
    fun submitProfile(@Body params: Map<String, Any?>): Observable<HttpResponse>

    /**
     * Same path as submitProfile; only the method differs.
     */
    @DataType(HomeSportData::class)
    @GET("sport/profile")
    fun getProfile(): Observable<HttpResponse>

    /** The sport recipes for the answers given. */
    @DataType(List::class, SportRecipelData::class)
    @GET("sport/recipes")
    fun getQuestionnaire(): Observable<HttpResponse>

    /**
     * Data is SportResultData; submitQuestionnaire posts to this same path.
     */
    @DataType(SportResultData::class)
    @GET("sport/questionnaire")
    fun getQuestionnaireResult(): Observable<HttpResponse>

    /** {question1..question7} */
    @POST("sport/questionnaire")
    fun submitQuestionnaire(@Body params: Map<String, Any?>): Observable<HttpResponse>
}
