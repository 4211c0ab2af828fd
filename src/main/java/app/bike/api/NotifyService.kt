/*
 * Sends notification requests through NotifyApi. Each call runs on the io scheduler and reports to
 * the given BaseObserver on the Android main thread, and one shared instance is reached through
 * getInstance.
 */
package app.bike.api

import api.NotifyApi
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.RetrofitManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class NotifyService {
    private val api: NotifyApi = RetrofitManager.getInstance().createService(NotifyApi::class.java)

    fun getNotifySummary(baseObserver: BaseObserver) {
        api.getNotifySummary().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    /**
     * pageSize defaults to 20 and comes after baseObserver, so positional callers can leave it
     * out. page and pageSize are forwarded unchanged.
     */
    fun getNotifyList(notifyType: String, page: Int, baseObserver: BaseObserver, pageSize: Int = 20) {
        api.getNotifyList(notifyType, page, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    fun getNotifyTypes(baseObserver: BaseObserver) {
        api.getNotifyTypes().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    fun getNotifySettings(code16: String, baseObserver: BaseObserver) {
        api.getNotifySettings(code16).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    fun updateNotifySetting(code16: String, notifyName: String, settingValue: Int, baseObserver: BaseObserver) {
        // The body is built with a plain mapOf, so all three keys are always sent, even when
        // notifyName is empty. settingValue stays an Int in the map, not a string.
        api.updateNotifySetting(mapOf("code16" to code16, "notifyName" to notifyName, "settingValue" to settingValue))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    companion object {
        private val instanceLazy: Lazy<NotifyService> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NotifyService() }
        fun getInstance(): NotifyService = instanceLazy.value
    }
}
