package api

import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.RetrofitManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The home page's bike models (data: HomeModelData), requested through AppApi on IO and delivered
 * on the main thread.
 */
class HomeService {
    private val api: AppApi = RetrofitManager.getInstance().createService(AppApi::class.java)

    fun fetchHomeModel(baseObserver: BaseObserver) {
        // The call runs on IO and reaches baseObserver on the main thread, so the observer may
        // touch views. Each call sends a new request.
        api.getHomeModel().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    companion object {
        /**
         * One instance is made on first use under a lock and shares one AppApi proxy.
         */
        val instance: HomeService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HomeService() }
    }
}
