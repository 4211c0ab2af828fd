package bletype

/**
 * BLE commands and their signalling byte (frame byte 2, two upper-case hex digits).
 * Replies to version, info and OTA frames are told apart by this byte before any decryption, so
 * those codes stand apart from the encrypted commands' codes: the version queries answer under
 * the bus address of the part (F4 controller, F5 instrument, F6 BMS, F7 light).
 */
enum class BleCommand(val code: String) {
    HANDSHAKE("01"),
    BIKE_INFO("02"),
    VEHICLE_CONDITION("03"),
    POWER_ON("10"),
    POWER_OFF("11"),
    FIND_BIKE("12"),
    FORTIFY_ON("13"),
    FORTIFY_OFF("14"),
    BOUND("15"),
    UNBOUND("16"),
    BOUND_ON("17"),
    BOUND_OFF("18"),
    BOUND_DISTANCE("19"),
    BIKE_PWD("1A"),
    AUTO_DEFEND_ON("1B"),
    AUTO_DEFEND_OFF("1C"),
    BIKE_LIGHT_ON("1D"),
    BIKE_LIGHT_OFF("1E"),
    BIKE_LIGHT_BRIGHTNESS_ON("1F"),
    BIKE_LIGHT_BRIGHTNESS_OFF("20"),
    BIKE_LIGHT_COLOR_ON("21"),
    BIKE_LIGHT_COLOR_OFF("22"),
    RATE_PROTECT("23"),
    MATS_GEAR_CONFIG("24"),
    MATS_CURRENT("25"),
    BIND_WATCHES("26"),
    UNBIND_WATCHES("27"),
    UNBIND_WATCHES1("28"),
    /**
     * VERSION_INSTRUMENT1 shares F5 with VERSION_INSTRUMENT, so the code alone cannot tell these
     * two apart.
     */
    VERSION_INSTRUMENT("F5"),
    VERSION_INSTRUMENT1("F5"),
    VERSION_CONTROLLER("F4"),
    VERSION_BMS("F6"),
    VERSION_LIGHT("F7"),
    /**
     * The OTA codes sit outside 01–28 like the version codes, so their replies are routed before
     * any decryption.
     */
    VERSION_APPLY_UPDATE("F1"),
    VERSION_OTA_UPDATE("F2"),
}
