package stub.server

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO

/**
 * App-wide and home page routes: version check (the stand-in serves the newer version's APK, a small
 * unsigned package), config, the bike models and their introductions, city activities and the
 * reported parameters. Contents come from Seeds.
 */
internal fun BackendServer.homeRoutes() {
    val apk = "lyva-${Seeds.APP_VERSION}.apk"
    files[apk] = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { it.putNextEntry(ZipEntry("assets/version.txt")); it.write(Seeds.APP_VERSION.toByteArray()) }
    }.toByteArray()
    // ?platform=&version= of the installed app
    get("version/check", public = true) { call ->
        val version = call.param("version").orEmpty()
        mapOf("appUpgrade" to older(version, Seeds.APP_VERSION), "downloadUrl" to fileUrl(apk),
            "appUpgradeVersion" to Seeds.APP_VERSION, "forceUpdate" to if (older(version, Seeds.MIN_APP_VERSION)) "1" else "0",
            "remark" to Seeds.APP_NOTES)
    }
    get("config", public = true) {
        mapOf("appVersion" to Seeds.APP_VERSION, "models" to Seeds.MODELS.keys, "cities" to Seeds.CITY_ACTIVITIES.keys,
            "consultantCode" to Seeds.CONSULTANT_CODE)
    }
    // ?model= -> HomePageModelIntroduceData, null for an unknown model
    get("model/info", public = true) { call ->
        val name = call.param("model").orEmpty()
        Seeds.MODELS[name]?.let { model ->
            mapOf("titleImage" to image(name), "model" to name,
                "product" to model.products.map { mapOf("name" to it, "url" to image("$name $it"), "chinese" to "$name $it") },
                "backVideo" to mapOf("isVideo" to false, "url" to image("$name back")),
                "introduce" to model.features.map { (feature, describe) ->
                    mapOf("introduceName" to feature, "imageUrlSmall" to image("$name $feature"),
                        "imageUrlBig" to image("$name $feature big"), "chinese" to feature, "introduceDescribe" to describe)
                })
        }
    }
    // ?city= -> List<CycleActivityData>
    get("city/activities", public = true) { call ->
        Seeds.CITY_ACTIVITIES[call.param("city").orEmpty()].orEmpty().map {
            mapOf("activityId" to it.id, "activityName" to it.name, "startTime" to it.startTime, "describeUrl" to image(it.name),
                "routeName" to it.route, "participants" to it.participants.toString(), "type" to it.type)
        }
    }
    get("home/model", public = true) {
        mapOf("bikeModel" to Seeds.MODELS.keys.toList(), "consultantCode" to Seeds.CONSULTANT_CODE, "sport" to sport(),
            "activity" to Seeds.HOME_ACTIVITIES.map { (name, chinese, describe, type) ->
                mapOf("activityName" to name, "imageUrlBig" to image("$name big"), "imageUrlSmall" to image(name),
                    "chinese" to chinese, "activityDescribe" to describe, "activityType" to type.toInt())
            })
    }
    // Any body; kept on the account.
    post("params/report") { call -> keep(call, "reportedParams") }
}

/** HomeSportData of the sport programme. */
internal fun BackendServer.sport() = mapOf("name" to Seeds.SPORT_NAME, "imageUrlBig" to image("${Seeds.SPORT_NAME} big"),
    "imageUrlSmall" to image(Seeds.SPORT_NAME), "chinese" to Seeds.SPORT_CHINESE, "consultantCode" to Seeds.CONSULTANT_CODE)

/** The URL of a plain PNG for name (its colour drawn from the name), made on first use. */
internal fun BackendServer.image(name: String): String {
    val file = "img-${Integer.toHexString(name.hashCode())}.png"
    files.getOrPut(file) {
        val img = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        img.setRGB(0, 0, 64, 64, IntArray(64 * 64) { name.hashCode() }, 0, 64)
        ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }
    return fileUrl(file)
}

/** Merges the call's JSON body into the account's map under key. */
internal fun BackendServer.keep(call: BackendServer.Call, key: String): Any? {
    @Suppress("UNCHECKED_CAST")
    val kept = accounts.getValue(call.phone!!).getOrPut(key) { mutableMapOf<String, String>() } as MutableMap<String, String>
    call.body.entrySet().forEach { (k, v) -> kept[k] = if (v.isJsonPrimitive) v.asString else v.toString() }
    return null
}

/** The time now as the app shows it, yyyy-MM-dd HH:mm:ss. */
internal fun now(): String = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

/** Whether dotted version a comes before b ("1.9" before "1.10"; a blank version before any). */
internal fun older(a: String, b: String): Boolean {
    val (x, y) = listOf(a, b).map { v -> v.split(".").map { it.trim().toIntOrNull() ?: 0 } }
    return (0 until maxOf(x.size, y.size)).map { x.getOrElse(it) { 0 } - y.getOrElse(it) { 0 } }.firstOrNull { it != 0 }?.let { it < 0 } ?: false
}
