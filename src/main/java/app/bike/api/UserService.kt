/*
 * Sends account and user requests through UserApi: login, registration, password and phone
 * changes, profile data, settings, stats, weather, city rankings and file upload. Every method
 * runs its call on the io scheduler and hands the result to the caller's BaseObserver on the
 * Android main thread. None keeps the subscription, so cancelling is left to the observer. Bodies
 * arrive as ready-made objects such as PostLoginData, as caller-built HashMaps passed through
 * unchanged, or as maps assembled here with NonEmptyMapBuilder. A single instance, and so a single
 * UserApi proxy, is shared through getInstance.
 */
package app.bike.api

import api.UserApi
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.RetrofitManager
import cn.dalvero.lyva.data.postData.PostLoginData
import cn.dalvero.lyva.data.postData.PostUpdateUserInfoData
import cn.dalvero.lyva.utils.common.NonEmptyMapBuilder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap
import okhttp3.MultipartBody

class UserService {
    /**
     * Created once per instance from the RetrofitManager singleton. Since getInstance yields one
     * instance, every request here goes through this one proxy.
     */
    private val api: UserApi = RetrofitManager.getInstance().createService(UserApi::class.java)

    /**
     * The same PostLoginData type also feeds loginByCode, register, resetPassword and
     * changePassword, so changes to that class affect all five requests.
     */
    fun login(data: PostLoginData, baseObserver: BaseObserver) {
        api.login(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    fun logout(baseObserver: BaseObserver) {
        api.logout().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    fun submitAdvice(advice: String, baseObserver: BaseObserver) {
        api.submitAdvice(NonEmptyMapBuilder.singletonMap("advice", advice)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    fun getUserInfo(baseObserver: BaseObserver) {
        api.getUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    fun loginByCode(data: PostLoginData, baseObserver: BaseObserver) {
        api.loginByCode(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    /**
     * The caller-built map is forwarded as is, so any null values in it reach UserApi without
     * being filtered here.
     */
    fun deleteAccount(params: HashMap<String, String?>, baseObserver: BaseObserver) {
        api.deleteAccount(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    fun getWeather(city: String, days: Int, baseObserver: BaseObserver) {
        api.getWeather(city, days).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    /**
     * city and page go straight to UserApi; fetchGuestCityRank below sends the same pair to a
     * separate guest endpoint.
     */
    fun getCityRanking(city: String, page: Int, baseObserver: BaseObserver) {
        api.getCityRanking(city, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    fun updateStatus(status: String, baseObserver: BaseObserver) {
        api.updateStatus(NonEmptyMapBuilder.singletonMap("status", status)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    fun uploadFile(file: MultipartBody, baseObserver: BaseObserver) {
        api.uploadFile(file).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    fun sendSmsCode(cellphone: String, sign: String, baseObserver: BaseObserver) {
        // cellphone and sign are paired by array position, so the two arrays must stay in the same
        // order. verifyCellphone builds an identical map for a different endpoint.
        api.sendSmsCode(NonEmptyMapBuilder.toNonEmptyMap(arrayOf("cellphone", "sign"), arrayOf(cellphone, sign)))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    fun updateUserInfo(data: PostUpdateUserInfoData, baseObserver: BaseObserver) {
        api.updateUserInfo(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    fun getUserSettings(baseObserver: BaseObserver) {
        api.getUserSettings().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    /**
     * Unlike deleteAccount, this map's values are non-null Any, so callers can mix types such as
     * numbers and strings but cannot put null.
     */
    fun updateUserParams(params: HashMap<String, Any>, baseObserver: BaseObserver) {
        api.updateUserParams(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    fun getUserStats(baseObserver: BaseObserver) {
        api.getUserStats().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    fun register(data: PostLoginData, baseObserver: BaseObserver) {
        api.register(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    fun resetPassword(data: PostLoginData, baseObserver: BaseObserver) {
        api.resetPassword(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    /**
     * WeChat log-in that binds a phone: data carries the WeChat code, the phone and sign = RSA(SMS code).
     */
    fun changePassword(data: PostLoginData, baseObserver: BaseObserver) {
        api.changePassword(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    /**
     * Whether the user's profile is complete (data is a Boolean).
     */
    fun fetchUserMessages(baseObserver: BaseObserver) {
        api.isProfileComplete().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    /**
     * Moves the account to cellphone; sign is RSA(the SMS code sent to that phone).
     */
    fun verifyCellphone(cellphone: String, sign: String, baseObserver: BaseObserver) {
        // This sends the same cellphone/sign map as sendSmsCode, but to the phone-change endpoint.
        api.changePhone(NonEmptyMapBuilder.toNonEmptyMap(arrayOf("cellphone", "sign"), arrayOf(cellphone, sign)))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    fun fetchGuestCityRank(city: String, page: Int, baseObserver: BaseObserver) {
        api.getGuestCityRanking(city, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    /**
     * The SYNCHRONIZED lazy makes the first getInstance call build the service under a lock, so
     * concurrent first calls still get one instance.
     */
    companion object {
        private val instanceLazy: Lazy<UserService> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserService() }
        fun getInstance(): UserService = instanceLazy.value
    }
}
