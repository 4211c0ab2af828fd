/*
 * Sends the bind check through VerifyApi on the io scheduler and reports it to the BaseObserver on
 * the Android main thread. A single shared instance comes from getInstance.
 */
package app.bike.api

import api.VerifyApi
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.RetrofitManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class VerifyService {
    private val api: VerifyApi = RetrofitManager.getInstance().createService(VerifyApi::class.java)

    /**
     * Either id may be null; both are forwarded unchanged.
     */
    fun verify(bindId: String?, watchId: String?, baseObserver: BaseObserver) {
        api.verify(bindId, watchId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    companion object {
        private val instanceLazy: Lazy<VerifyService> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { VerifyService() }
        fun getInstance(): VerifyService = instanceLazy.value
    }
}
