package stub.server

import stub.server.BackendServer.Refusal
import java.util.Calendar
import java.util.Locale
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/** One sample the bike's GPS terminal reports: time (ms), position, altitude (m), heart rate (0 = none). */
class TripPoint(val time: Long, val latitude: Double, val longitude: Double, val altitude: Double, val heart: Int)

/** A trip the terminal reported while rider (a phone, or none) held the bike, with its figures. */
class Trip(val serial: String, val gpsId: String, val rider: String?, val points: List<TripPoint>) {
    /** km/h from each sample's predecessor (0 for the first). */
    val speeds = listOf(0.0) + points.zipWithNext { a, b -> metres(a, b) / maxOf(1L, b.time - a.time) * 3600.0 }
    val km = points.zipWithNext { a, b -> metres(a, b) }.sum() / 1000
    val seconds = (points.last().time - points.first().time) / 1000
    val hearts = points.map { it.heart }.filter { it > 0 }
    val climbs = points.zipWithNext { a, b -> b.altitude - a.altitude }
}

/** Metres between two samples (haversine). */
fun metres(a: TripPoint, b: TripPoint): Double {
    val r = PI / 180
    val h = sin((b.latitude - a.latitude) * r / 2).let { it * it } +
        cos(a.latitude * r) * cos(b.latitude * r) * sin((b.longitude - a.longitude) * r / 2).let { it * it }
    return 2 * 6_371_000 * atan2(sqrt(h), sqrt(1 - h))
}

/** A loop ride of the given minutes from start, sampled every 30 s (the seed's rides). */
fun loopRide(start: Long, minutes: Int): List<TripPoint> = (0..minutes * 2).map { i ->
    val a = 2 * PI * i / (minutes * 2)
    TripPoint(start + i * 30_000L, 22.540 + 0.012 * sin(a) * minutes / 40, 113.950 + 0.016 * (1 - cos(a)) * minutes / 40,
        20 + 12 * sin(2 * a), (95 + 45 * sin(a / 2) * sin(a / 2)).roundToInt())
}

/**
 * Records a trip of bike: it drains (1% a km) and warms (1°C a km) the battery, and the holders get messages when it
 * left an enabled fence, the heart rate passed the bike's heart-rate limit (heartRateProtect,
 * 150 unless set), the charge fell under 20% or the battery passed 45°C.
 */
fun Bikes.recordTrip(bike: Bike, points: List<TripPoint>): Trip {
    if (points.size < 2) throw Refusal(501, "行程数据不足")
    val trip = Trip("${bike.gpsId}${points[0].time / 1000}", bike.gpsId, bike.owner, points)
    bike.trips += trip
    bike.soc = maxOf(0, bike.soc - trip.km.roundToInt())
    bike.temperature = 25 + minOf(35, trip.km.roundToInt())
    bike.batteryTime = points.last().time
    val holders = bike.holders()
    for (f in bike.fences.filter { it["status"] == 1 }) {
        val centre = TripPoint(0, f["latitude"] as Double, f["longitude"] as Double, 0.0, 0)
        if (points.any { metres(centre, it) > (f["radius"] as Long) }) notify(bike, holders, notifyTypes[0], "「${bike.name()}」驶出电子围栏「${f["name"]}」")
    }
    val limit = bike.settings["heartRateProtect"]?.toIntOrNull() ?: 150
    trip.hearts.maxOrNull()?.takeIf { it > limit }?.let { notify(bike, holders, notifyTypes[4], "骑行心率达到${it}次/分，超过心率保护值${limit}次/分") }
    if (bike.soc < 20) notify(bike, holders, notifyTypes[2], "「${bike.name()}」电量剩余${bike.soc}%，请及时充电")
    if (bike.temperature > 45) notify(bike, holders, notifyTypes[3], "「${bike.name()}」电池温度${bike.temperature}°C，请停车降温")
    return trip
}

private fun f(digits: Int, v: Double) = "%.${digits}f".format(Locale.ROOT, v)

private fun Trip.took() = "%02d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)

private fun Trip.aveSpeed() = f(1, if (seconds > 0) km / seconds * 3600 else 0.0)

private fun Trip.aveHeart() = if (hearts.isEmpty()) "0" else hearts.average().roundToInt().toString()

fun locations(trip: Trip) = trip.points.mapIndexed { i, p ->
    val prev = trip.points[maxOf(0, i - 1)]
    val direction = (Math.toDegrees(atan2(p.longitude - prev.longitude, p.latitude - prev.latitude)) + 360) % 360
    mapOf("samplingTime" to p.time, "latitude" to p.latitude, "longitude" to p.longitude, "direction" to direction, "speed" to trip.speeds[i])
}

/** Pages of the bike's trips of one month (newest first, pageIndex from 0), and one trip's detail with its series. */
internal fun BackendServer.tripRoutes() {
    get("bike/trips") { call ->
        val b = bikes.held(call)
        val year = call.param("year")?.toIntOrNull()
        val month = call.param("month")?.toIntOrNull()
        val size = call.param("pageSize")?.toIntOrNull()?.takeIf { it > 0 } ?: 20
        val page = call.param("pageIndex")?.toIntOrNull() ?: 0
        val trips = b.trips.filter {
            val c = Calendar.getInstance().apply { timeInMillis = it.points[0].time }
            c.get(Calendar.YEAR) == year && c.get(Calendar.MONTH) + 1 == month
        }.reversed()
        mapOf("total" to trips.size, "records" to trips.drop(page * size).take(size).map { t ->
            val (first, last) = t.points.first() to t.points.last()
            mapOf("id" to b.trips.indexOf(t) + 1, "createTime" to time(last.time), "updateTime" to time(last.time),
                "userCode" to userCode(t.rider).orEmpty(), "serialNumber" to t.serial, "terminalId" to t.gpsId,
                "currentDate" to time(first.time), "startTime" to time(first.time), "endTime" to time(last.time),
                "tookTime" to t.took(), "milage" to f(2, t.km), "calories" to (t.km * 28).roundToInt().toString(),
                "aveHeartRate" to t.aveHeart(), "startLongitude" to first.longitude.toString(), "startLatitude" to first.latitude.toString(),
                "endLongitude" to last.longitude.toString(), "endLatitude" to last.latitude.toString(), "startAddress" to "", "endAddress" to "",
                "carbonEmission" to f(2, t.km * 0.12), "panelMilage" to f(2, t.km), "paneleMilage" to f(2, t.km),
                "aveSpeed" to t.aveSpeed(), "cadence" to "0", "tripImage" to "")
        })
    }
    get("bike/trip") { call ->
        val t = bikes.held(call).trips.firstOrNull { it.serial == call.param("serialnumber") } ?: throw Refusal(501, "行程不存在")
        val start = t.points[0].time
        fun series(unit: String, y: (Int) -> Double) = mapOf("unit" to unit, "list" to t.points.indices.map {
            mapOf("x" to ((t.points[it].time - start) / 1000).toInt(), "y" to y(it))
        })
        mapOf("locationList" to locations(t),
            "detail" to mapOf("userCode" to userCode(t.rider), "serialNumber" to t.serial, "terminalId" to t.gpsId,
                "currentDate" to time(start), "tookTime" to t.took(), "aveHeartRate" to t.aveHeart(),
                "calories" to (t.km * 28).roundToInt().toString(), "aveSpeed" to t.aveSpeed(), "milage" to f(2, t.km),
                "ascent" to f(0, t.climbs.filter { it > 0 }.sum()), "descent" to f(0, -t.climbs.filter { it < 0 }.sum()),
                "maxAltitude" to f(0, t.points.maxOf { it.altitude }), "minAltitude" to f(0, t.points.minOf { it.altitude }),
                "maxSpeed" to f(1, t.speeds.max()), "maxHeart" to (t.hearts.maxOrNull() ?: 0).toString(), "tripUrl" to ""),
            "heartList" to series("次/分") { t.points[it].heart.toDouble() },
            "altitudeList" to series("m") { t.points[it].altitude },
            "speedList" to series("km/h") { t.speeds[it] })
    }
}
