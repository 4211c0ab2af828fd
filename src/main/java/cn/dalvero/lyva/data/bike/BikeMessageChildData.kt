/*
 * Holds one bike notification record as immutable data. Every field except readStatus is a
 * nullable String that defaults to null, so callers may pass any subset by name.
 */
package cn.dalvero.lyva.data.bike

/**
 * readStatus is a non-null Int with no default, so every construction must supply it.
 */
data class BikeMessageChildData(val id: String? = null,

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

                                val readStatus: Int
)
