package util

/**
 * Hides the middle digits of a phone number: 13812345678 -> 138****5678.
 */
object PhoneMasker {
    /**
     * Only 11-character strings are masked; any other length comes back unchanged.
     */
    fun maskPhone(phone: String): String =
        if (phone.length == 11) phone.replaceRange(3, 7, "****") else phone
}
