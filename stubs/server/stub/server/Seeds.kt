package stub.server

/**
 * Seed values of the backend stand-in, in one place: the newest app version it offers, the bike
 * models and home activities, each city's cycling activities, the sport programme and the stand-in
 * watch (stub.bike.StubWatch advertises WATCH_MAC). Images named here are served as generated PNGs.
 */
object Seeds {
    /** The newest app version; version/check offers it and serves its APK. */
    const val APP_VERSION = "2.1.0"
    /** Apps before this version must update (forceUpdate "1"). */
    const val MIN_APP_VERSION = "1.0.0"
    const val APP_NOTES = "1. 新增骑行运动处方\n2. 优化手表绑定流程"
    const val CONSULTANT_CODE = "GW0001"

    class Model(val chinese: String, val features: List<Pair<String, String>>, val products: List<String>)

    /** Bike models of the home page, in tab order. */
    val MODELS = linkedMapOf(
        "LYVA S1" to Model("城市通勤电助力车", listOf("智能助力" to "力矩传感器按踩踏力度输出助力", "长续航" to "一次充电约80公里",
            "感应解锁" to "带手机靠近自动解锁，离开自动设防"), listOf("标准版", "长续航版")),
        "LYVA C3" to Model("折叠电助力车", listOf("十秒折叠" to "折叠后可放入汽车后备箱", "轻量车架" to "铝合金车架整车18公斤"),
            listOf("折叠版")),
    )

    /** Home page activities: name, Chinese title, description, type. */
    val HOME_ACTIVITIES = listOf(
        listOf("spring-ride", "春季骑行季", "五月骑行累计满100公里赢取骑行装备", "1"),
        listOf("new-owner", "新车主礼", "绑定车辆即送一年延保", "2"),
    )

    const val SPORT_NAME = "sport-recipe"
    const val SPORT_CHINESE = "骑行运动处方"

    /** A city's cycling activity; type is its sign-up state: "1" open, "2" not yet open, "3" closed. */
    class Activity(val id: Long, val name: String, val startTime: String, val route: String, val participants: Int, val type: String)

    /** Cycling activities per city, keyed by the city names the geocoder gives. */
    val CITY_ACTIVITIES = mapOf(
        "杭州市" to listOf(Activity(101, "西湖环湖骑行", "2025-05-10 08:00", "西湖环线 12公里", 36, "1"),
            Activity(102, "钱塘江夜骑", "2025-05-17 19:30", "钱江一桥-九堡大桥 20公里", 18, "2")),
        "上海市" to listOf(Activity(201, "滨江骑行日", "2025-05-11 09:00", "徐汇滨江 15公里", 42, "1")),
        "北京市" to listOf(Activity(301, "奥森骑行", "2025-05-18 07:30", "奥林匹克森林公园 10公里", 25, "3")),
    )

    /** Stores the app recommends, with RecommendStoreData's fields but the distance, which bike/stores measures from the bike. */
    val STORES = listOf(
        mapOf("storeName" to "南山科技园店", "province" to "广东省", "city" to "深圳市", "county" to "南山区", "longitude" to 113.9536,
            "latitude" to 22.5404, "locationAddress" to "科技南路18号", "serviceTime1" to "09:00", "serviceTime2" to "21:00",
            "storeHead" to "李店长", "storeHeadPhone" to "13900000001", "storeImage" to "", "serviceType" to "维修,保养,试骑"),
        mapOf("storeName" to "福田中心店", "province" to "广东省", "city" to "深圳市", "county" to "福田区", "longitude" to 114.0579,
            "latitude" to 22.5431, "locationAddress" to "深南大道6008号", "serviceTime1" to "10:00", "serviceTime2" to "20:00",
            "storeHead" to "陈店长", "storeHeadPhone" to "13900000002", "storeImage" to "", "serviceType" to "维修,保养"),
        mapOf("storeName" to "西湖店", "province" to "浙江省", "city" to "杭州市", "county" to "西湖区", "longitude" to 120.13,
            "latitude" to 30.27, "locationAddress" to "文三路1号", "serviceTime1" to "09:00", "serviceTime2" to "18:00",
            "storeHead" to "王店长", "storeHeadPhone" to "13900000000", "storeImage" to "", "serviceType" to "维修,保养"),
    )

    /** The stand-in watch: its id, Bluetooth address, name prefix, colour, model, production date. */
    const val WATCH_ID = "W2024000001"
    const val WATCH_MAC = "C4:7F:51:0A:3B:6D"
    const val WATCH_NAME = "DalveRo-Watch"
    const val WATCH_COLOR = "黑色"
    const val WATCH_MODEL = "DW-01"
    const val WATCH_PRODUCTION_DATE = "2024-03-01"
}
