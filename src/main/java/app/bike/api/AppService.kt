/*
 * Wraps each AppApi request in one RxJava chain: the call is subscribed on the io scheduler and,
 * in all but reportAppVersion, its result is delivered to the caller's BaseObserver on the Android
 * main thread. One instance, and so one AppApi proxy, is shared through getInstance. The
 * subscription is not kept here, so cancelling a request is left to the observer.
 */
package app.bike.api

import api.AppApi
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.RetrofitManager
import cn.dalvero.lyva.data.postData.PostBrushData
import cn.dalvero.lyva.utils.common.NonEmptyMapBuilder
import com.blankj.utilcode.util.AppUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap

class AppService {
    private var api: AppApi = RetrofitManager.getInstance().createService(AppApi::class.java)

    fun postBrushData(data: PostBrushData, baseObserver: BaseObserver) {
        api.postBrushData(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    /**
     * Default values are evaluated on each call, so version is read from the installed app every
     * time. Because baseObserver has no default and comes last, a caller who keeps the defaults
     * must pass it by name.
     */
    fun checkVersion(
        platform: String = "android",
        version: String = AppUtils.getAppVersionName(),
        baseObserver: BaseObserver
    ) {
        api.checkVersion(platform, version).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(baseObserver)
    }

    fun getAppConfig(baseObserver: BaseObserver) {
        api.getAppConfig().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    fun getModelInfo(model: String, baseObserver: BaseObserver) {
        api.getModelInfo(model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    fun getCityInfo(city: String, baseObserver: BaseObserver) {
        api.getCityInfo(city).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    fun reportParams(params: HashMap<String, Any?>, baseObserver: BaseObserver) {
        api.reportParams(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    fun reportAppVersion(appVersion: String, baseObserver: BaseObserver) {
        // This chain has no observeOn, so baseObserver is called on a background thread rather
        // than the main thread, and its callbacks must not touch views directly.
        api.reportAppVersion(NonEmptyMapBuilder.singletonMap("appVersion", appVersion)).subscribeOn(Schedulers.io()).subscribe(baseObserver)
    }

    /**
     * Sends an SMS code; params is {sign: RSA(phone)}.
     */
    fun submitParams(params: HashMap<String, String?>, baseObserver: BaseObserver) {
        api.sendSmsCode(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    companion object {
        private val instanceLazy: Lazy<AppService> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppService() }
        fun getInstance(): AppService = instanceLazy.value
    }
}
