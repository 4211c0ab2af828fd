package enums

/**
 * Which log-in the agreement text and pop belong to: the SMS log-in or the one-click log-in.
 */
enum class AgreementType {
    NORMAL, ONE_KEY_LOGIN
}
