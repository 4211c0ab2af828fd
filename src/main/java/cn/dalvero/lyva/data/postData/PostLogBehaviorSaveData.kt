package cn.dalvero.lyva.data.postData

/**
 * Every field is a String defaulting to "", so even counts, signals and durations are sent as text
 * and an unset field is an empty string. Existing field comments describe each value's meaning.
 */
data class PostLogBehaviorSaveData(
    var eventId : String = "",
    //请求id
    var requestId : String = "",

    //蓝牙信号
    var bluetoothSignal : String = "",

    //GPS信号
    var gpsSignal :String="",

    //当前下单次数
    var order : String = "",

    //当前时间
    var time : String = "",

    //当前完成订单数
    var orderCount : String = "",

    //当前线程数
    var currentThread : String = "",

    //指令
    var instruction : String= "",

    //指令通道编号
    var instructionChannel:String="",

    //结果
    var result : String="",

    //校验包
    var dataPacket:String="",

    //操作时间
    var operationTime:String="",


    //操作类型
    var eventType :String="",
    var currentUrl : String="",//来源页面
    var targetUrl:String="",//去向页面
    var duration : String = "",	//持续时间(毫秒)
    var extra : String = "",//额外参数
)
