/*
 * Turns each HttpResponse or stream error into callbacks for subclasses. A response with ok set
 * goes to onSuccess, any other response goes through onFail with its code, and a thrown error goes
 * through onFalse. onFinish runs after each of these paths, so it is the one place to end loading
 * state. Subclasses must supply onSuccess and may override onFalse, onFinish and error.
 */
package cn.dalvero.lyva.base.net.base

import androidx.annotation.NonNull

import cn.dalvero.lyva.base.BaseApplication
import cn.dalvero.lyva.ui.activity.user.LoginActivity
import cn.dalvero.lyva.utils.common.DebugLog
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

abstract class BaseObserver : Observer<HttpResponse> {

    private val TAG: String = BaseObserver::class.java.simpleName
    /**
     * Called only for responses whose ok flag is true.
     */
    abstract fun onSuccess(@NonNull response: HttpResponse)
    override fun onSubscribe(@NonNull d: Disposable) {}
    override fun onNext(@NonNull tHttpResponse: HttpResponse) {
        if (tHttpResponse.ok) {
            onSuccess(tHttpResponse)
        } else {
            onFail(OkhttpException(tHttpResponse.error, tHttpResponse.code))
        }
        // Runs after either branch, even after onFail has opened the login screen.
        onFinish()
    }

    override fun onError(e: Throwable) {
        DebugLog.instance.logKeyValue(TAG, "onError", "Throwable", e.toString())
        // Thrown errors never reach error() or the code-based handling in onFail.
        onFalse(e)
        onFinish()
    }

    override fun onComplete() {}

    open fun onFinish() {
        //加载完成
    }
    /**
     * Timeouts, refused connections, unknown hosts and HttpExceptions all show the same toast; any
     * other throwable is only logged by onError.
     */
    open fun onFalse(throwable: Throwable) {
        when (throwable) {
            is SocketTimeoutException, is ConnectException, is UnknownHostException -> {
                ToastUtils.showShort("网络异常,请稍后重试")
            }
            is HttpException -> {
                ToastUtils.showShort("网络异常,请稍后重试")
            }
            else -> {
            }
        }
    }

    private fun onFail(e: OkhttpException) {
        // The subclass hook runs before the default handling, so it sees every failed response,
        // including 502 to 507, which show nothing here.
        error(e)
        when(e.code) {
            401,402,403,404 -> {
                // The lock is this observer instance, so it orders only calls made on the same
                // observer.
                synchronized (this){
                    // 401-404 登录过期 弹窗提示  清除用户信息 到登陆页
                    if (UserPreferences.isLogin) {
                        ToastUtils.showShort("登录过期，请重新登录")
                        // 清除用户信息
                        UserPreferences.clearUserData()
                        BaseApplication.instance.getStatusViewModel().isLoggedIn().value = false
                        ActivityUtils.startActivity(LoginActivity::class.java);
                    }
                }

            }
            501 -> {
                ToastUtils.showShort(e.info)
            }
            502,503,504,505,506,507 -> {
            }
            else -> {
                // info 中的是 response的错误
                ToastUtils.showShort(e.info)
            }
        }
    }
    open fun error(@NonNull exception: OkhttpException) {}
}
