/*
 * Carries the notification fields plus an optional date in one flat row, with isSection derived
 * from that date. Unlike BikeMessageChildData, date and readStatus can be reassigned, and
 * readStatus may be null.
 */
package cn.dalvero.lyva.data.bike

data class BikeMessageListData(var date: String? = null,

                               val id: String? = null,

                               val createTime: String? = null,

                               val model: String? = null,

                               val userCode: String? = null,

                               val deviceId: String? = null,

                               val code16: String? = null,

                               val terminalId: String? = null,

                               val notifyTag: String? = null,

                               val notifyType: String? = null,

                               val notifyTypeType: String? = null,

                               val notifyContent: String? = null,

                               val pusher: String? = null,

                               val notifyForward: String? = null,

                               val samplingTime: String? = null,

                               var readStatus: Int? = null

) {

    /**
     * Recomputed on each read: a null or "" date gives false, while any other date, even "  ",
     * gives true.
     */
    val isSection: Boolean
        get() = !date.isNullOrEmpty()
}
