/*
 * Wraps the bike backend endpoints of BikeService. Each method builds the request arguments, often
 * reading the bound bike's code16 or GPS id from BikeDataStore, and passes them to the Retrofit
 * service. It then subscribes the caller's BaseObserver, so results arrive through that observer
 * rather than as a return value. Methods return as soon as the request is subscribed, so calls
 * made back to back run concurrently and finish in no fixed order. The shared instance holds one
 * service proxy, created when that instance is first built.
 */
package app.bike.api

import location.LocationMode
import app.bike.service.BikeService
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.RetrofitManager
import cn.dalvero.lyva.data.postData.PostBikeFunctionUpdateData
import cn.dalvero.lyva.data.postData.PostBikeVersionData
import cn.dalvero.lyva.utils.common.NonEmptyMapBuilder
import cn.dalvero.lyva.utils.dataStore.BikeDataStore.INSTANCE as BikeDataStore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 车辆相关接口的封装，请求在io线程执行，结果回到主线程
 */
class BikeApiClient{
    /**
     * The SYNCHRONIZED lazy delegate builds the client under a lock on first access of instance,
     * so concurrent first callers still share one client and one service proxy.
     */
    companion object {
        private fun createInstance() = BikeApiClient()
        /** 单例对象，懒加载且线程安全 */
        val instance: BikeApiClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {createInstance()};
    }
    /**
     * Created once, in the constructor; through the singleton this happens on the first access of
     * instance, and every request method reuses the proxy.
     */
    private val api=RetrofitManager.getInstance().createService(BikeService::class.java);
    /** 查询车辆终端设备 */
    fun queryDevice(baseObserver: BaseObserver){
        // The !! throws NullPointerException on the calling thread when no code16 is stored,
        // before anything is subscribed, so the observer is never called in that case.
        api.getDevice( BikeDataStore.getBikeCode16()!!)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }
    /** 根据终端ID查询设备 */
    fun queryTerminal(terminalId: String, baseObserver: BaseObserver){
        api.getTerminal(terminalId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }
    /** 提交参数 */
    fun submitParams(params: HashMap<String, String?>, baseObserver: BaseObserver){
        api.submitParams(params)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }
    /** 查询ota固件，固件类型默认dcu */
    fun queryFirmware(firmwareType:String="dcu",baseObserver: BaseObserver){
        // toString() on a null code16 sends the literal text "null" instead of throwing; the same
        // holds for every getBikeCode16().toString() and getBikeGps().toString() call below.
        // Because firmwareType comes first, callers who want the default must name the observer,
        // e.g. queryFirmware(baseObserver = obs).
        api.getFirmware(code16 = BikeDataStore.getBikeCode16().toString(), firmwareType)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }
    /** 根据ID查询ota固件 */
    fun queryFirmwareById(firmwareId: String, baseObserver: BaseObserver){
        api.getFirmwareById(firmwareId = firmwareId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }
    /** 查询蓝牙指令发送状态 */
    fun queryInstructionStatus(
        code16: String,
        instructionNumber: String,
        baseObserver: BaseObserver
    ){
        // code16 comes from the caller, not from BikeDataStore; keys and values are listed in
        // matching order, so a new field must go in at the same position in both arrays.
        api.getInstructionStatus(NonEmptyMapBuilder.toNonEmptyMap(
            keys = arrayOf("code16", "instructionNumber"),
            values = arrayOf(
                code16,
                instructionNumber
            )))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }
    /** 更新强度设置 */
    fun updateIntensity(
        code16: String,
        lowIntensity: String,
        mediumIntensity: String,
        highIntensity: String,
        channel: LocationMode = LocationMode.BLE,
        instructionNumber: String = System.currentTimeMillis().toString(),
        baseObserver: BaseObserver
    ){
        // The default instructionNumber is the millisecond clock read at each call, so two calls
        // in the same millisecond share a number; pass it explicitly when the caller later needs
        // it for queryInstructionStatus. channel is sent as its code, BLE by default.
        api.updateIntensity(NonEmptyMapBuilder.toNonEmptyMap(
            keys = arrayOf("code16", "lowIntensity", "mediumIntensity", "highIntensity", "channel", "instructionNumber"),
            values = arrayOf(
                code16,
                lowIntensity,
                mediumIntensity,
                highIntensity,
                channel.code,
                instructionNumber
            )
        ))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }
    /** 查询设备状态 */
    fun queryDeviceStatus(code16: String, baseObserver: BaseObserver){
        // Like queryInstructionStatus, this uses the code16 argument rather than the stored bike.
        api.getDeviceStatus(NonEmptyMapBuilder.singletonMap("code16",code16))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }
    /** 查询成员账号信息 */
    fun queryMemberInfo(memberUserCode: String, baseObserver: BaseObserver){
        // code16 here comes from the stored bike, so the query targets the currently bound vehicle
        // whatever the caller holds.
        api.getMemberInfo(NonEmptyMapBuilder.toNonEmptyMap(
            keys = arrayOf("code16", "memberUserCode"),
            values = arrayOf(
                BikeDataStore.getBikeCode16(),
                memberUserCode
            )))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }
    /** 更新车辆设置 */
    fun updateFunction(data: PostBikeFunctionUpdateData, baseObserver: BaseObserver){
        api.updateFunction(data)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }
    /** 查询车辆GPS记录 */
    fun queryGpsRecord(type:Int,instructionNumber:String, baseObserver: BaseObserver){
        // The key is gpsId and its value is the stored GPS id, not code16; type is sent as its
        // decimal string, e.g. 2 becomes "2".
        api.getGpsRecord(NonEmptyMapBuilder.toNonEmptyMap(
            keys = arrayOf("gpsId", "type", "instructionNumber"),
            values = arrayOf(
                BikeDataStore.getBikeGps(),
                type.toString(),
                instructionNumber
            )))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }
    /** 创建新电子栅栏 */
    fun createFence(
        name: String,
        longitude: String,
        latitude: String,
        radius: String,
        status: String,
        baseObserver: BaseObserver
    ){
        // All six values travel as strings, coordinates and radius included, and code16 is the
        // stored one.
        api.createFence(NonEmptyMapBuilder.toNonEmptyMap(
            keys = arrayOf("code16", "name", "longitude", "latitude", "radius", "status"),
            values = arrayOf(
                BikeDataStore.getBikeCode16(),
                name,
                longitude,
                latitude,
                radius,
                status
            )))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }
    /** 修改车辆昵称 */
    fun updateNickname(nickname: String, baseObserver: BaseObserver){
        api.updateNickname(NonEmptyMapBuilder.toNonEmptyMap(
            keys = arrayOf("code16", "nickname"),
            values = arrayOf(
                BikeDataStore.getBikeCode16(),
                nickname
            )))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }
    /** 更新电子栅栏设置，空的参数不上传 */
    fun updateFenceSettings(
        fenceId: String,
        status: String?,
        name: String?,
        longitude: String?,
        latitude: String?,
        radius: String?,
        baseObserver: BaseObserver
    ) {
        // Built by hand, not through NonEmptyMapBuilder, so code16 and fenceId are always present
        // while each optional field is added only when non-null and non-empty; e.g. status "1"
        // with every other optional null or "" sends just code16, fenceId and status.
        val params = HashMap<String, Any>()
        params["code16"] = BikeDataStore.getBikeCode16().toString()
        params["fenceId"] = fenceId
        if (!status.isNullOrEmpty()) {
            params["status"] = status
        }
        if (!name.isNullOrEmpty()) {
            params["name"] = name
        }
        if (!longitude.isNullOrEmpty()) {
            params["longitude"] = longitude
        }
        if (!latitude.isNullOrEmpty()) {
            params["latitude"] = latitude
        }
        if (!radius.isNullOrEmpty()) {
            params["radius"] = radius
        }
        api.updateFenceSettings(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(baseObserver)
    }
    /** 更新电子栅栏名称 */
    fun updateFence(name: String, fenceId: String, baseObserver: BaseObserver){
        api.updateFence(NonEmptyMapBuilder.toNonEmptyMap(
            keys = arrayOf("code16", "name", "fenceId"),
            values = arrayOf(
                BikeDataStore.getBikeCode16(),
                name,
                fenceId
            )))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }
    /** 获取车辆轨迹 */
    fun queryGpsTrack(baseObserver: BaseObserver){
        // The track is looked up by the stored GPS id, not by code16.
        api.getGpsTrack(BikeDataStore.getBikeGps().toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }
    /** 查询车辆骑行设置 */
    fun queryRide(baseObserver: BaseObserver){
        // This query and the next three key on the stored code16, passed as a plain string.
        api.getRide(BikeDataStore.getBikeCode16().toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }
    /** 查询推荐门店 */
    fun queryRecommendStores(baseObserver: BaseObserver){
        api.getRecommendStores(BikeDataStore.getBikeCode16().toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }
    /** 查询设备锁车状态 */
    fun queryLockState(baseObserver: BaseObserver){
        api.getLockState(BikeDataStore.getBikeCode16().toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }
    /** 查询车辆最新状态 */
    fun queryLatestStatus(baseObserver: BaseObserver){
        api.getLatestStatus(BikeDataStore.getBikeCode16().toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }
    /** 查询设备状态日志 */
    fun queryStatusLog(code16: String, baseObserver: BaseObserver){
        // Uses the code16 argument, so it can read the log of a bike other than the stored one.
        api.getStatusLog(code16).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }
    /** 上传车辆版本 */
    fun uploadVersion(
        data: PostBikeVersionData,
        baseObserver: BaseObserver
    ){
        api.uploadVersion( data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(baseObserver);
    }
    /** 根据序列号查询车辆GPS数据 */
    fun queryBySerial(serialnumber: String, baseObserver: BaseObserver){
        // Keyed on the stored GPS id, followed by the caller's serial number.
        api.getBySerial(BikeDataStore.getBikeGps().toString(), serialnumber)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }
    /** 按年月分页查询车辆GPS数据 */
    fun queryMonthlyStats(
        pageIndex: Int,
        pageSize: Int,
        year: String,
        month: String,
        baseObserver: BaseObserver
    ){
        // The arguments are positional, so their order (page index, page size, GPS id, year,
        // month) must match BikeService.getMonthlyStats.
        api.getMonthlyStats(pageIndex, pageSize,BikeDataStore.getBikeGps().toString(), year, month)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }
    /** 上传固件升级记录 */
    fun uploadUpdateRecord(
        firmwareType: String,
        blueSignal: String,
        oldVersion: String,
        updateVersion: String,
        hardwareId: String,
        companyCode: String,
        blockNum: Int,
        duration: Long,
        status: Int,
        result: String,
        observer: BaseObserver
    ) {
        // Any? values let code16 be null and keep blockNum, duration and status as numbers, while
        // the NonEmptyMapBuilder calls receive numbers already turned into strings; e.g. blockNum
        // 128 is put as the Int 128, not "128".
        val params = HashMap<String, Any?>()
        params["code16"] = BikeDataStore.getBikeCode16()
        params["firmwareType"] = firmwareType
        params["blueSignal"] = blueSignal
        params["oldVersion"] = oldVersion
        params["updateVersion"] = updateVersion
        params["hardwareId"] = hardwareId
        params["companyCode"] = companyCode
        params["blockNum"] = blockNum
        params["duration"] = duration
        params["status"] = status
        params["result"] = result

        api.uploadUpdateRecord(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }
    /** 上报刷状态 */
    fun uploadBrushState(
        code16: String,
        brushType: Int,
        result: Int,
        baseObserver: BaseObserver
    ){
        // brushType and result are converted to decimal strings before the map is built.
        api.uploadBrushState(NonEmptyMapBuilder.toNonEmptyMap(
            keys = arrayOf("code16", "brushType", "result"),
            values = arrayOf(
                code16,
                brushType.toString(),
                result.toString()
            )))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }
    /** 根据code16查询车辆订单 */
    fun queryOrderByCode(code16: String, baseObserver: BaseObserver){
        api.getOrderByCode(code16)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }
    /** 查询资料 */
    fun queryProfile(baseObserver: BaseObserver){
        api.getProfile()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }
    /** 获取车辆记录 */
    fun queryRecord(code16: String, baseObserver: BaseObserver){
        api.getRecord(code16)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }
    /** 提交设置参数 */
    fun submitOptions(params: HashMap<String, String?>, baseObserver: BaseObserver){
        // Forwards the caller's map unchanged, null values included, as submitParams does for its
        // own endpoint.
        api.submitOptions(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }
    /** 查询全部数据 */
    fun queryAll(baseObserver: BaseObserver){
        api.getAll()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }
    /**
     * 查询车辆用户信息
     */
    fun queryUserInfo(
        baseObserver: BaseObserver
    ){
        // Passes the stored code16 as it is, possibly null, rather than as text through
        // toString().
        api.getUserInfo(NonEmptyMapBuilder.singletonMap("code16",BikeDataStore.getBikeCode16()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(baseObserver)
    }
    /**
     * 查询车辆位置
     */
    fun queryLocation(baseObserver: BaseObserver){
        // Same single-key body as queryUserInfo, built from the stored code16.
        api.getLocation(NonEmptyMapBuilder.singletonMap("code16",BikeDataStore.getBikeCode16()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(baseObserver);
    }
}
