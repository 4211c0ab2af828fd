package stub.server

import java.util.Calendar
import java.util.Locale
import stub.server.BackendServer.Call
import stub.server.BackendServer.Refusal

/**
 * The user's side beyond log-in: one-click and WeChat log-in (used by AccountRoutes' log-in), the
 * city ranking by the accounts' total mileage, trip totals, avatar upload, feedback, the push
 * switch, phone change and parameters. A WeChat user is bound to one account (its "wechatUser").
 * Mileage, rides, calories and time add up the trips the account rode (Trip.rider) on any bike; the
 * ranking counts this month's.
 */
internal fun BackendServer.userRoutes() {
    // ?city= (empty: all cities)&page= from 0, 20 a page; userRank is the caller's place, rank 0 outside the city.
    fun ranking(call: Call, guest: Boolean): Map<String, Any?> {
        val monthStart = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }.timeInMillis
        fun km(account: Map<String, Any?>) = rides(account["cellphone"] as String?).filter { it.points[0].time >= monthStart }.sumOf { it.km }
        fun entry(account: Map<String, Any?>, rank: Int) = mapOf("userCode" to account["userCode"], "nickname" to account["nickname"],
            "avatarUrl" to account["avatarUrl"], "rank" to rank, "totalMilage" to "%.1f".format(Locale.ROOT, km(account)))
        val city = call.param("city").orEmpty().removeSuffix("市")
        val ranked = accounts.values.filter { (it["location"] as String?).orEmpty().contains(city) }
            .sortedByDescending { km(it) }.mapIndexed { i, account -> entry(account, i + 1) }
        val page = call.param("page")?.toIntOrNull() ?: 0
        val me = call.phone?.let { accounts[it] }?.takeUnless { guest }
        return mapOf("rank" to mapOf("total" to ranked.size, "records" to ranked.drop(page * 20).take(20)),
            "userRank" to me?.let { ranked.firstOrNull { it["userCode"] == me["userCode"] } ?: entry(me, 0) })
    }
    get("rank/city") { call -> ranking(call, guest = false) }
    get("rank/city/guest", public = true) { call -> ranking(call, guest = true) }
    get("user/stats") { call ->
        val trips = rides(call.phone)
        fun twoDecimals(v: Double) = Math.round(v * 100) / 100.0
        mapOf("rideCount" to trips.size, "totalMilage" to twoDecimals(trips.sumOf { it.km }), "totalCalories" to twoDecimals(trips.sumOf { it.km * 28 }),
            "totalTime" to twoDecimals(trips.sumOf { it.seconds } / 3600.0))
    }
    // Multipart with the image as its file part; data is the URL it is served at.
    post("user/avatar") { call ->
        val account = accounts.getValue(call.phone!!)
        val (fileName, bytes) = filePart(call) ?: throw Refusal(501, "上传文件无效，请重新上传")
        val name = "avatar-${account["userCode"]}-${System.currentTimeMillis()}.${fileName.substringAfterLast('.', "jpg")}"
        files[name] = bytes
        fileUrl(name).also { account["avatarUrl"] = it }
    }
    // {advice}
    post("user/advice") { call ->
        val advice = call.param("advice") ?: throw Refusal(501, "请输入反馈内容")
        @Suppress("UNCHECKED_CAST")
        (accounts.getValue(call.phone!!).getOrPut("advices") { mutableListOf<String>() } as MutableList<String>).add(advice)
        null
    }
    // {status: "1" on, "0" off}, read back as the account's upush
    post("user/push") { call ->
        val status = call.param("status")?.takeIf { it == "0" || it == "1" } ?: throw Refusal(501, "参数错误")
        accounts.getValue(call.phone!!)["upush"] = status
        null
    }
    // {cellphone, sign: RSA(the code sent to that phone)}: the account and its sessions move to that phone.
    post("user/phone") { call ->
        val phone = call.param("cellphone") ?: throw Refusal(501, "请输入手机号")
        if (accounts.containsKey(phone)) throw Refusal(501, "该手机号已注册")
        checkCode(phone, call.param("sign"))
        accounts[phone] = accounts.remove(call.phone!!)!!.apply { this["cellphone"] = phone }
        sessions.replaceAll { _, signedIn -> if (signedIn == call.phone) phone else signedIn }
        null
    }
    post("user/params") { call -> keep(call, "params") }
}

/** The trips phone rode, on any bike. */
private fun BackendServer.rides(phone: String?) = bikes.all.flatMap { it.trips }.filter { phone != null && it.rider == phone }

/** The phone a log-in proves without an SMS code: one-click {accessToken: "sim:<phone>"} or a bound WeChat {code} alone. */
internal fun BackendServer.provenPhone(call: Call): String? {
    call.param("accessToken")?.let { token ->
        return token.removePrefix("sim:").takeIf { token.startsWith("sim:") && it.isNotEmpty() && it.all(Char::isDigit) }
            ?: throw Refusal(501, "一键登录失败")
    }
    if (call.param("cellphone") != null) return null
    return call.param("code")?.let { wechatPhone(wechatUser(it)) }
}

/** Binds the WeChat user of code to phone's account, taking it from any other account. */
internal fun BackendServer.bindWechat(code: String, phone: String) {
    val user = wechatUser(code)
    accounts.values.forEach { if (it["wechatUser"] == user) it.remove("wechatUser") }
    accounts[phone]?.put("wechatUser", user)
}

/** user/login/wechat {code}: remind "未注册" while no account has that WeChat user, else null (log in). */
internal fun BackendServer.wechatUnregistered(call: Call): Any? =
    if (wechatPhone(wechatUser(call.param("code").orEmpty())) == null) remind("未注册") else null

/**
 * user/login/wechat/phone {code, cellphone, sign}: remind "已绑定其他微信号" when that phone's account has
 * another WeChat user (the SMS code stays valid for the confirmed user/login), else null (log in and bind).
 */
internal fun BackendServer.wechatBoundElsewhere(call: Call): Any? {
    val user = wechatUser(call.param("code").orEmpty())
    val phone = call.param("cellphone") ?: return null
    val bound = accounts[phone]?.get("wechatUser")
    if (bound == null || bound == user) return null
    val code = sentCode(phone)
    if (code == null || call.param("sign")?.let { runCatching { decrypt(it) }.getOrNull() } != code) throw Refusal(501, "验证码错误")
    return remind("已绑定其他微信号")
}

private fun remind(text: String) = mapOf("action" to null, "cellphone" to null, "appToken" to null, "userInfo" to null, "remind" to text)

/** The WeChat user of a code from the WeChat stand-in ("wx:<user>"). */
private fun wechatUser(code: String): String =
    code.removePrefix("wx:").takeIf { code.startsWith("wx:") && it.isNotEmpty() } ?: throw Refusal(501, "微信授权失败")

private fun BackendServer.wechatPhone(user: String) = accounts.values.firstOrNull { it["wechatUser"] == user }?.get("cellphone") as String?

/** The file part of a multipart body: its file name and bytes. */
private fun filePart(call: Call): Pair<String, ByteArray>? {
    val boundary = call.contentType.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() } ?: return null
    for (part in String(call.raw, Charsets.ISO_8859_1).split("--$boundary")) {
        val name = Regex("filename=\"([^\"]*)\"").find(part.substringBefore("\r\n\r\n"))?.groupValues?.get(1) ?: continue
        return name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
    }
    return null
}
