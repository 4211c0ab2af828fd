/*
 * Small time helpers that turn second counts into mm:ss or HH:mm:ss, pad numbers to two digits,
 * parse month text, and count days from today.
 */
package cn.dalvero.lyva.utils.common

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

object  TimeUtils2 {
    /**
     * Minutes are not capped at 59, so 3725 gives "62:05".
     */
    fun formatMinutesSeconds(seconds: Long): String {
        var minutes = seconds / 60
        var secs = seconds % 60
        return String.format(Locale.CHINA, "%02d:%02d", minutes, secs)
    }

    fun padTwoDigits(value: Int): String {
        return if (value < 10) {
            "0$value"
        } else {
            value.toString()
        }
    }
    /**
     * Strips one leading zero before parsing, so "07" gives 7. A lone "0" is kept whole and gives
     * 0, and non-numeric text throws NumberFormatException.
     */
    fun parseMonth(monthOrDay: String): Int {
        return if (monthOrDay.startsWith("0") && monthOrDay.length > 1) {
            monthOrDay.substring(1).toInt()
        } else {
            monthOrDay.toInt()
        }
    }
    /**
     * 3725 splits into 1 h, 2 min and 5 s and prints "01:02:05".
     */
    fun formatHms(seconds: Long): String {
        var hours = seconds / 3600
        var minutes = (seconds % 3600) / 60
        var secs = seconds % 60
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs)
    }
    /**
     * Only the calendar dates are compared, so the time of day never changes the count. Null or
     * empty input returns defaultDays, a past date gives a negative count, and text that does not
     * match yyyy-MM-dd HH:mm:ss throws a parse exception.
     */
    fun daysUntil(dateTime: String?, defaultDays: Long = 1): Long {
        return if(dateTime.isNullOrEmpty()){
            defaultDays
        }else{
            val inputDateTime: LocalDateTime = LocalDateTime.parse(dateTime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            val currentDateTime: LocalDateTime = LocalDateTime.now()
            // Set the time to 00:00:00 for both dates to ensure the time does not affect the day difference calculation
            val inputDate: LocalDate = inputDateTime.toLocalDate()
            val currentDate: LocalDate = currentDateTime.toLocalDate()
            ChronoUnit.DAYS.between(currentDate, inputDate)
        }
    }

}
