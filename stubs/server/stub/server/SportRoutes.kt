package stub.server

import java.time.LocalDate
import java.time.Period
import java.util.Locale
import stub.server.BackendServer.Refusal

/**
 * Sport prescription: the 7-question health questionnaire (answers "1" risky, "0" safe) and sport
 * profiles, each of which gets a recipe worked out from age, BMI and habit ("0" little, "1" some,
 * "2" regular exercise). Both are kept on the account ("questionnaire", "recipes").
 */
internal fun BackendServer.sportRoutes() {
    fun recipes(account: MutableMap<String, Any?>): MutableList<Map<String, Any?>> {
        @Suppress("UNCHECKED_CAST")
        return account.getOrPut("recipes") { mutableListOf<Map<String, Any?>>() } as MutableList<Map<String, Any?>>
    }
    get("sport/profile") { sport() }
    // {birthday: yyyy-MM-dd, sex, weight (kg), height (cm), habit}; the profile fields also go to the account.
    post("sport/profile") { call ->
        val account = accounts.getValue(call.phone!!)
        val birthday = call.param("birthday")?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
        val weight = call.param("weight")?.toDoubleOrNull()
        val height = call.param("height")?.toDoubleOrNull()?.takeIf { it > 0 }
        val habit = call.param("habit")?.toIntOrNull()?.takeIf { it in 0..2 }
        if (birthday == null || weight == null || height == null || habit == null) throw Refusal(501, "请完善运动信息")
        for (key in listOf("birthday", "sex", "weight", "height")) account[key] = call.param(key)
        val maxRate = 220 - Period.between(birthday, LocalDate.now()).years
        val bmi = weight / (height / 100 * height / 100)
        val (low, high) = listOf(0.5 to 0.6, 0.6 to 0.7, 0.7 to 0.8)[habit]
        val recipe = "每周骑行${3 + habit}次，每次${(if (bmi >= 24) 40 else 30) + 10 * habit}分钟，" +
            "心率保持在${(maxRate * low).toInt()}-${(maxRate * high).toInt()}次/分；BMI ${"%.1f".format(Locale.ROOT, bmi)}" +
            if (bmi >= 24) "，以减脂为主，循序渐进" else ""
        recipes(account).add(0, mapOf("id" to "${account["userCode"]}-${recipes(account).size + 1}", "userCode" to account["userCode"],
            "birthday" to call.param("birthday"), "sex" to call.param("sex"), "weight" to call.param("weight"),
            "height" to call.param("height"), "habit" to habit.toString(), "recipe" to recipe, "createTime" to now()))
        null
    }
    // Newest first.
    get("sport/recipes") { call -> recipes(accounts.getValue(call.phone!!)) }
    get("sport/questionnaire") { call ->
        val account = accounts.getValue(call.phone!!)
        mapOf("sportRecipeCount" to recipes(account).size.toString(), "userBodyInvestigation" to account["questionnaire"])
    }
    // {question1..question7}, each "0" or "1"
    post("sport/questionnaire") { call ->
        val account = accounts.getValue(call.phone!!)
        val answers = (1..7).associate { "question$it" to call.param("question$it") }
        if (answers.values.any { it != "0" && it != "1" }) throw Refusal(501, "请完成全部问题")
        val time = now()
        @Suppress("UNCHECKED_CAST")
        val created = (account["questionnaire"] as Map<String, Any?>?)?.get("createTime") ?: time
        account["questionnaire"] = answers + mapOf("userCode" to account["userCode"], "createTime" to created, "updateTime" to time)
        null
    }
}
