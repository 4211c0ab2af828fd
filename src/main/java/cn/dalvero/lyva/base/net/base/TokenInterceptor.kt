/*
 * Adds an encrypted copy of the stored user token to each outgoing OkHttp request when a token
 * exists. The token is read again on every call, so a login or logout applies from the next
 * request on.
 */
package cn.dalvero.lyva.base.net.base

import app.crypto.PublicKeyCipher

import cn.dalvero.lyva.utils.common.DebugLog
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class TokenInterceptor : Interceptor {

    private val TAG: String = TokenInterceptor::class.java.simpleName

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // 获取用户信息中的token
        val token = UserPreferences.getToken()
        // Prints the value only when it is null or empty; a real token is masked.
        DebugLog.instance.logKeyValue(TAG, "intercept", "token", if (token.isNullOrEmpty()) token.toString() else "***");
        val newBuilder = request.newBuilder()
        if (!token.isNullOrEmpty()) {
            // 加密token
            try {
                val encryptToken=PublicKeyCipher.encrypt(token);
                // 把请求头中添加
                newBuilder.addHeader("appToken", encryptToken)
                DebugLog.instance.logKeyValue(TAG, "intercept", "加密后token", "***");
            }catch (e:Exception){
                DebugLog.instance.logKeyValue(TAG, "intercept", "加密异常token", e.message.toString());
            }

        }

        return chain.proceed(newBuilder.build())
    }
}
