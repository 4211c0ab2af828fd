/*
 * Retrofit calls for bikes, each returning an Observable<HttpResponse> that sends nothing until
 * subscribed. Most reads take code16, the trip and track reads take gpsId and the battery read a
 * terminalId. Every POST takes a map body except updateFunction and uploadVersion, which send
 * PostBikeFunctionUpdateData and PostBikeVersionData; @JvmSuppressWildcards keeps those Map types
 * wildcard-free for Retrofit.
 */
package app.bike.service

import cn.dalvero.lyva.base.net.base.DataType
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.bike.BatteryInfoData
import cn.dalvero.lyva.data.bike.BikeAtmosphereLightsData
import cn.dalvero.lyva.data.bike.BikeCyclingDetailData
import cn.dalvero.lyva.data.bike.BikeFenceListData
import cn.dalvero.lyva.data.bike.BikeFunctionModuleData
import cn.dalvero.lyva.data.bike.BikeInfoData
import cn.dalvero.lyva.data.bike.BikeMainFunctionData
import cn.dalvero.lyva.data.bike.BikeShareData
import cn.dalvero.lyva.data.bike.BikeShareNumberData
import cn.dalvero.lyva.data.bike.ConsultantInfoData
import cn.dalvero.lyva.data.bike.LocationListData
import cn.dalvero.lyva.data.bike.UserBikeData
import cn.dalvero.lyva.data.common.PageData
import cn.dalvero.lyva.data.firmware.FirmwareRecordData
import cn.dalvero.lyva.data.firmware.OtaCheckUpdateData
import cn.dalvero.lyva.data.firmware.OtaLatestVersionData
import cn.dalvero.lyva.data.postData.PostBikeFunctionUpdateData
import cn.dalvero.lyva.data.postData.PostBikeVersionData
import cn.dalvero.lyva.data.store.RecommendStoreData
import cn.dalvero.lyva.data.user.UserMotionData
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Bike endpoints (under the base URL): reads are GET bike/... with query parameters, changes are
 * POST bike/... with a JSON body (code16 names the bike, gpsId its GPS terminal).
 */
@JvmSuppressWildcards
interface BikeService {
    /**
     * Reads bike/fences for code16, declared as a list of BikeFenceListData.
     */
    @DataType(List::class, BikeFenceListData::class)
    @GET("bike/fences")
    fun getDevice(@Query("code16") code16: String): Observable<HttpResponse>

    /**
     * Keyed by terminalId rather than code16; data is BatteryInfoData.
     */
    @DataType(BatteryInfoData::class)
    @GET("bike/battery")
    fun getTerminal(@Query("terminalId") terminalId: String): Observable<HttpResponse>

    /** {code16}: bind the bike to the user. */
    @POST("bike/bind")
    fun submitParams(@Body params: Map<String, Any?>): Observable<HttpResponse>

    /**
     * Sends code16 and firmwareType together; data is OtaCheckUpdateData.
     */
    @DataType(OtaCheckUpdateData::class)
    @GET("bike/firmware")
    fun getFirmware(@Query("code16") code16: String, @Query("firmwareType") firmwareType: String): Observable<HttpResponse>

    /**
     * Looks one firmware up by firmwareId; data is OtaLatestVersionData.
     */
    @DataType(OtaLatestVersionData::class)
    @GET("bike/firmware/detail")
    fun getFirmwareById(@Query("firmwareId") firmwareId: String): Observable<HttpResponse>

    /** {code16, instructionNumber}: deep sleep over the network. */
    @POST("bike/sleep")
    fun getInstructionStatus(@Body params: Map<String, Any?>): Observable<HttpResponse>

    /**
     * Posts the map as the JSON body; no DataType is declared.
     */
    @POST("bike/intensity")
    fun updateIntensity(@Body params: Map<String, Any?>): Observable<HttpResponse>

    /** {code16}: the owner unbinds the bike. */
    @POST("bike/unbind")
    fun getDeviceStatus(@Body params: Map<String, Any?>): Observable<HttpResponse>

    /** {code16, memberUserCode}: remove a member from the share. */
    @POST("bike/share/remove")
    fun getMemberInfo(@Body params: Map<String, Any?>): Observable<HttpResponse>

    /**
     * One of the two POSTs with a typed body; it declares no DataType.
     */
    @POST("bike/function")
    fun updateFunction(@Body data: PostBikeFunctionUpdateData): Observable<HttpResponse>

    /** {gpsId, type, instructionNumber}: a command over the GPS terminal. */
    @POST("bike/gps/command")
    fun getGpsRecord(@Body params: Map<String, Any?>): Observable<HttpResponse>

    /**
     * Fence changes use three paths, add here and update and delete below, each with a map body.
     */
    @POST("bike/fence/add")
    fun createFence(@Body params: Map<String, Any?>): Observable<HttpResponse>

    /**
     * Map body posted to bike/nickname; no data type is declared.
     */
    @POST("bike/nickname")
    fun updateNickname(@Body params: Map<String, Any?>): Observable<HttpResponse>

    @POST("bike/fence/update")
    fun updateFenceSettings(@Body params: Map<String, Any?>): Observable<HttpResponse>

    /** {code16, name, fenceId}: delete the fence. */
    @POST("bike/fence/delete")
    fun updateFence(@Body params: Map<String, Any?>): Observable<HttpResponse>

    /**
     * Track points of the GPS terminal gpsId, declared as a list of LocationListData.
     */
    @DataType(List::class, LocationListData::class)
    @GET("bike/gps/track")
    fun getGpsTrack(@Query("gpsId") gpsId: String): Observable<HttpResponse>

    /**
     * Reads bike/lights for code16; data is BikeAtmosphereLightsData.
     */
    @DataType(BikeAtmosphereLightsData::class)
    @GET("bike/lights")
    fun getLockState(@Query("code16") code16: String): Observable<HttpResponse>

    /**
     * Declared as a list of BikeShareData, the type BikeShareAdapter binds to its rows.
     */
    @DataType(List::class, BikeShareData::class)
    @GET("bike/shares")
    fun getLatestStatus(@Query("code16") code16: String): Observable<HttpResponse>

    /**
     * GET bike/firmware/records lists; uploadUpdateRecord posts to bike/firmware/record, without
     * the final s.
     */
    @DataType(List::class, FirmwareRecordData::class)
    @GET("bike/firmware/records")
    fun getStatusLog(@Query("code16") code16: String): Observable<HttpResponse>

    /**
     * The typed PostBikeVersionData is the body; no data type is declared.
     */
    @POST("bike/version")
    fun uploadVersion(@Body data: PostBikeVersionData): Observable<HttpResponse>

    /**
     * One trip is picked by gpsId plus its serialnumber; data is BikeCyclingDetailData.
     */
    @DataType(BikeCyclingDetailData::class)
    @GET("bike/trip")
    fun getBySerial(@Query("gpsId") gpsId: String, @Query("serialnumber") serialnumber: String): Observable<HttpResponse>

    /**
     * Trips of gpsId for one month: pageIndex and pageSize choose the page, year and month go as
     * strings, and data is PageData paired with UserMotionData.
     */
    @DataType(PageData::class, UserMotionData::class)
    @GET("bike/trips")
    fun getMonthlyStats(
        @Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int, @Query("gpsId") gpsId: String,
        @Query("year") year: String, @Query("month") month: String
    ): Observable<HttpResponse>

    /**
     * Map body for bike/firmware/record, a separate path from the GET bike/firmware/records.
     */
    @POST("bike/firmware/record")
    fun uploadUpdateRecord(@Body params: Map<String, Any?>): Observable<HttpResponse>

    /**
     * Map body posted to bike/brush; nothing is declared for the answer.
     */
    @POST("bike/brush")
    fun uploadBrushState(@Body params: Map<String, Any?>): Observable<HttpResponse>

    /**
     * Reads by code16 but declares no DataType.
     */
    @GET("bike/order")
    fun getOrderByCode(@Query("code16") code16: String): Observable<HttpResponse>

    /**
     * Takes no parameters; data is ConsultantInfoData.
     */
    @DataType(ConsultantInfoData::class)
    @GET("bike/consultant")
    fun getProfile(): Observable<HttpResponse>

    /**
     * A single BikeFunctionModuleData for code16, not a list.
     */
    @DataType(BikeFunctionModuleData::class)
    @GET("bike/functions")
    fun getRecord(@Query("code16") code16: String): Observable<HttpResponse>

    /** The ride settings of the bike's home: heart-rate limit and assist intensities. */
    @DataType(List::class, BikeMainFunctionData::class)
    @GET("bike/ride")
    fun getRide(@Query("code16") code16: String): Observable<HttpResponse>

    /** The stores recommended for the bike, nearest first. */
    @DataType(List::class, RecommendStoreData::class)
    @GET("bike/stores")
    fun getRecommendStores(@Query("code16") code16: String): Observable<HttpResponse>

    /** {code16} or {btMac} or {chassisNumber}: the bike's details. */
    @DataType(BikeInfoData::class)
    @POST("bike/info")
    fun submitOptions(@Body params: Map<String, Any?>): Observable<HttpResponse>

    /**
     * Takes no parameters; declared as a list of UserBikeData.
     */
    @DataType(List::class, UserBikeData::class)
    @GET("bike/list")
    fun getAll(): Observable<HttpResponse>

    /** {code16}: a member leaves the share. */
    @POST("bike/share/leave")
    fun getUserInfo(@Body params: Map<String, Any?>): Observable<HttpResponse>

    /** {code16}: the share link (number) for inviting a member. */
    @DataType(BikeShareNumberData::class)
    @POST("bike/share/link")
    fun getLocation(@Body params: Map<String, Any?>): Observable<HttpResponse>
}
