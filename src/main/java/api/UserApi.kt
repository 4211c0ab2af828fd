package api

import cn.dalvero.lyva.base.net.base.DataType
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.common.CycleRankData
import cn.dalvero.lyva.data.postData.PostLoginData
import cn.dalvero.lyva.data.postData.PostUpdateUserInfoData
import cn.dalvero.lyva.data.user.LoginData
import cn.dalvero.lyva.data.user.UserDeviceData
import cn.dalvero.lyva.data.user.UserInfoData
import cn.dalvero.lyva.data.user.UserTripTotalData
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Account endpoints (under the base URL). The log-ins answer LoginData whose appToken is the
 * session token encrypted with the server's private key; sign fields are RSA(text) with the app's
 * public key.
 */
@JvmSuppressWildcards
interface UserApi {
    /** One-click log-in: {accessToken} of the carrier's number check. */
    @DataType(LoginData::class)
    @POST("user/login")
    fun login(@Body data: PostLoginData): Observable<HttpResponse>

    /**
     * This is the SMS code log-in; like the other log-ins, data is LoginData carrying the
     * encrypted appToken.
     */
    @DataType(LoginData::class)
    @POST("user/login/code")
    fun loginByCode(@Body data: PostLoginData): Observable<HttpResponse>

    /** SMS log-in {cellphone, sign: RSA(code)} or one-click {accessToken}; makes the account on first log-in. */
    @DataType(LoginData::class)
    @POST("user/register")
    fun register(@Body data: PostLoginData): Observable<HttpResponse>

    /** WeChat log-in {code}; remind "未注册" when no phone is bound yet. */
    @DataType(LoginData::class)
    @POST("user/login/wechat")
    fun resetPassword(@Body data: PostLoginData): Observable<HttpResponse>

    /** WeChat log-in binding a phone: {code, cellphone, sign: RSA(sms code)}. */
    @DataType(LoginData::class)
    @POST("user/login/wechat/phone")
    fun changePassword(@Body data: PostLoginData): Observable<HttpResponse>

    /**
     * No body and no DataType.
     */
    @POST("user/logout")
    fun logout(): Observable<HttpResponse>

    /**
     * Each map entry is sent as one JSON field of the body.
     */
    @POST("user/advice")
    fun submitAdvice(@Body params: Map<String, Any?>): Observable<HttpResponse>

    /**
     * data is parsed as UserInfoData.
     */
    @DataType(UserInfoData::class)
    @GET("user/info")
    fun getUserInfo(): Observable<HttpResponse>

    /** {sign: RSA(sms code)} */
    @POST("user/delete")
    fun deleteAccount(@Body params: Map<String, Any?>): Observable<HttpResponse>

    /**
     * city and days go as query parameters; no DataType is set.
     */
    @GET("weather")
    fun getWeather(@Query("city") city: String, @Query("days") days: Int): Observable<HttpResponse>

    /**
     * page selects which page of the city's ranking is returned; data is CycleRankData.
     */
    @DataType(CycleRankData::class)
    @GET("rank/city")
    fun getCityRanking(@Query("city") city: String, @Query("page") page: Int): Observable<HttpResponse>

    /** The same ranking without a session. */
    @DataType(CycleRankData::class)
    @GET("rank/city/guest")
    fun getGuestCityRanking(@Query("city") city: String, @Query("page") page: Int): Observable<HttpResponse>

    /** {status: "1"/"0"}, the push switch. */
    @POST("user/push")
    fun updateStatus(@Body params: Map<String, Any?>): Observable<HttpResponse>

    /** Multipart avatar; data is its URL. */
    @POST("user/avatar")
    fun uploadFile(@Body file: MultipartBody): Observable<HttpResponse>

    /**
     * This is the same sms/send path as AppApi.sendSmsCode, and both post the map as the JSON
     * body.
     */
    @POST("sms/send")
    fun sendSmsCode(@Body params: Map<String, Any?>): Observable<HttpResponse>

    /** Empty fields are left as they are. */
    @POST("user/update")
    fun updateUserInfo(@Body data: PostUpdateUserInfoData): Observable<HttpResponse>

    /**
     * The path is user/devices; data is a List of UserDeviceData.
     */
    @DataType(List::class, UserDeviceData::class)
    @GET("user/devices")
    fun getUserSettings(): Observable<HttpResponse>

    /**
     * Each map entry is sent as one JSON field of the body.
     */
    @POST("user/params")
    fun updateUserParams(@Body params: Map<String, Any?>): Observable<HttpResponse>

    /**
     * data is parsed as UserTripTotalData.
     */
    @DataType(UserTripTotalData::class)
    @GET("user/stats")
    fun getUserStats(): Observable<HttpResponse>

    /** data: whether the profile (sex, birthday, height, weight) is filled in. */
    @GET("user/profile/complete")
    fun isProfileComplete(): Observable<HttpResponse>

    /** {cellphone, sign: RSA(sms code sent to that phone)} */
    @POST("user/phone")
    fun changePhone(@Body params: Map<String, Any?>): Observable<HttpResponse>
}
