/*
 * Adds, updates and deletes watches through WatchApi. Each request runs on the io scheduler and
 * sends its result to the BaseObserver on the Android main thread, using one instance shared
 * through getInstance.
 */
package app.bike.api

import api.WatchApi
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.RetrofitManager
import cn.dalvero.lyva.utils.common.NonEmptyMapBuilder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap

class WatchService {
    private val api: WatchApi = RetrofitManager.getInstance().createService(WatchApi::class.java)

    /**
     * params is forwarded as the caller built it, nulls included; updateWatch below does the same.
     */
    fun addWatch(params: HashMap<String, String?>, baseObserver: BaseObserver) {
        api.addWatch(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    fun updateWatch(params: HashMap<String, String?>, baseObserver: BaseObserver) {
        api.updateWatch(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    fun deleteWatch(watchId: String, baseObserver: BaseObserver) {
        // Only watchId is sent, wrapped in a one-entry map built here.
        api.deleteWatch(NonEmptyMapBuilder.singletonMap("watchId", watchId)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    companion object {
        private val instanceLazy: Lazy<WatchService> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WatchService() }
        fun getInstance(): WatchService = instanceLazy.value
    }
}
