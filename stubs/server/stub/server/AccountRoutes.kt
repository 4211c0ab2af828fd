package stub.server

import stub.server.BackendServer.Refusal

/**
 * Accounts: SMS codes, log-in (the account is made on the first one), log-out, the user's profile
 * and account deletion. sign fields are RSA(code) and RSA(phone) with the server's public key.
 */
internal fun BackendServer.accountRoutes() {
    var lastUserCode = 100000
    // {sign: RSA(phone)} or {cellphone}
    post("sms/send", public = true) { call ->
        val phone = call.param("sign")?.let { runCatching { decrypt(it) }.getOrNull() } ?: call.param("cellphone")
        if (phone.isNullOrEmpty() || !phone.all { it.isDigit() }) throw Refusal(501, "手机号错误")
        sendCode(phone)
        null
    }
    // {cellphone, sign: RSA(code)} (with a WeChat code: binds it), or what provenPhone takes (UserRoutes.kt); the same for user/login and user/register
    val logIn: (BackendServer.Call) -> Any? = { call ->
        val phone = provenPhone(call) ?: (call.param("cellphone") ?: throw Refusal(501, "请输入手机号")).also { checkCode(it, call.param("sign")) }
        val created = !accounts.containsKey(phone)
        val account = accounts.getOrPut(phone) {
            mutableMapOf("userCode" to "U${++lastUserCode}", "cellphone" to phone,
                "nickname" to "用户${phone.takeLast(4)}", "createTime" to System.currentTimeMillis().toString())
        }
        call.param("code")?.let { bindWechat(it, phone) }
        mapOf("action" to if (created) "注册" else "登录", "cellphone" to phone,
            "appToken" to openSession(phone), "userInfo" to account, "remind" to null)
    }
    post("user/register", public = true, handler = logIn)
    post("user/login", public = true, handler = logIn)
    post("user/login/wechat", public = true) { call -> wechatUnregistered(call) ?: logIn(call) }
    post("user/login/wechat/phone", public = true) { call -> wechatBoundElsewhere(call) ?: logIn(call) }
    post("user/logout") { call ->
        sessions.entries.removeIf { it.value == call.phone }
        null
    }
    get("user/info") { call -> accounts[call.phone] }
    // Empty fields stay as they are; the phone is changed elsewhere.
    post("user/update") { call ->
        val account = accounts.getValue(call.phone!!)
        for (key in listOf("nickname", "realName", "idCard", "height", "weight", "work", "birthday", "sex", "location", "signature")) {
            call.param(key)?.let { account[key] = it }
        }
        null
    }
    get("user/profile/complete") { call ->
        val account = accounts.getValue(call.phone!!)
        listOf("sex", "birthday", "height", "weight").all { !(account[it] as String?).isNullOrEmpty() }
    }
    // {sign: RSA(the code sent to the account's phone)}
    post("user/delete") { call ->
        checkCode(call.phone!!, call.param("sign"))
        accounts.remove(call.phone)
        sessions.entries.removeIf { it.value == call.phone }
        null
    }
    post("version/report") { null }
}
