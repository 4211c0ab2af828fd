/*
 * Turns device and BLE results into upload requests: each method fills a post-data object or
 * argument list and sends it through the BikeApiClient singleton, or through AppService for BLE
 * records. Where a listener is given, it is called with the outcome. Every method except
 * uploadVersion returns early, sending nothing, when no code16 is stored. Only
 * uploadFunctionUpdate reports failures to its listener; the others call it on success alone.
 */
package app.bike.upload

import app.bike.api.AppService
import app.bike.api.BikeApiClient
import bledata.BleData
import location.LocationMode
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.base.net.base.OkhttpException
import cn.dalvero.lyva.data.postData.PostBikeFunctionUpdateData
import cn.dalvero.lyva.data.postData.PostBikeVersionData
import cn.dalvero.lyva.data.postData.PostBrushData
import cn.dalvero.lyva.interfaces.common.InterfaceCallbackListener
import cn.dalvero.lyva.utils.dataStore.BikeDataStore.INSTANCE as BikeDataStore
import com.blankj.utilcode.util.TimeUtils

object BikeDataUploader {
    /**
     * 上传版本数据
     * @param type
     * @param companyCode 设备所属公司代码
     * @param hardwareId 硬件ID
     * @param softwareVersion 软件版本
     * @param dataError 数据错误
     * @param hexData 十六进制数据
     *
     * */
    fun uploadVersion(
        type: String,
        companyCode: String,
        hardwareId: String,
        softwareVersion: String,
        dataError: String,
        hexData: String,
        listener: InterfaceCallbackListener?=null

    ) {
        val data=PostBikeVersionData().apply {
            this.type=type
            this.companyCode=companyCode
            this.hardwareId=hardwareId
            this.softwareVersion=softwareVersion
            this.dataError=dataError
            this.hexData=hexData
        };
        // Only onSuccess is overridden, so a failed upload never reaches the listener here.
        BikeApiClient.instance.uploadVersion(data,object :BaseObserver(){
            override fun onSuccess(data: HttpResponse) {
                listener?.success()

            }
        })
    }

    /**
     * 刷状态上报，未绑定车辆时不上报
     * @param brushType
     * @param action
     * */
    fun uploadBrushStatus(
        brushType: Int,
        action: Int,
        listener: InterfaceCallbackListener?=null

    ):Unit {
        // Returning here skips the callback too, so a listener waiting on this call hears nothing
        // when no code16 is stored.
        if (BikeDataStore.getBikeCode16().isNullOrEmpty()){
            return
        }
        // The store is read again; the !! relies on the value still being non-empty after the
        // check above.
        BikeApiClient.instance.uploadBrushState(
            code16 = BikeDataStore.getBikeCode16()!!,
            brushType = brushType,
            result = action,
            object:BaseObserver(){
                override fun onSuccess(data: HttpResponse) {
                    listener?.success()
                }

            }
        )
    }

    /**
     * 上传蓝牙指令数据，未绑定车辆时不上传
     * @param instruction
     * @param data
     * */
    fun uploadBleRecord(
        instruction: String,
        data: BleData
    ):Unit {
        if (BikeDataStore.getBikeCode16().isNullOrEmpty()){
            return
        }
        val postdata=PostBrushData().apply {
            code16= BikeDataStore.getBikeCode16()
            operationTime= TimeUtils.millis2String(data.startTime);
            this.instruction=instruction
            instructionChannel="蓝牙"
            result=data.statusMessage
            // A status message containing 成功 maps to 成功, and anything else, null included, maps to
            // 失败; e.g. "发送成功" gives 成功 and "超时" gives 失败.
            finalResult=data.statusMessage?.takeIf { it.contains("成功") }?.let { "成功" }?:"失败"
            this.signal=data.signal
            // startTime doubles as the instruction number, the same millisecond value that is
            // formatted into operationTime above.
            instructionNumber=data.startTime.toString()
            // Send and receive data are always written, a null one as the text "null"; decrypted
            // data and the conversion result are appended only when non-empty.
            dataPacket=buildString {
                append("发送数据:整包数据:${data.sendData};")
                append("接收数据:整包数据:${data.receiveData};")
               data.decryptedData?.takeIf { !it.isNullOrEmpty() }?.also { append("数据解密区:${it};") }
                data.convertResult?.takeIf { it.isNotEmpty() }?.also { append("转换结果:${it}") }
            }
            // Elapsed milliseconds from start to the recorded timestamp, e.g. startTime 1000 and
            // timestamp 1350 give "350".
            duration = (data.timestamp - data.startTime).toString()
        }
        // Goes through AppService rather than BikeApiClient and ignores the response, since this
        // method takes no listener.
        AppService.getInstance().postBrushData(postdata,object :BaseObserver(){
            override fun onSuccess(data: HttpResponse) {}
        })
    }
    /**
     * Sends one setting as name and value; instructionnumber defaults to the current millisecond
     * clock and channel to BLE, as in BikeApiClient.updateIntensity.
     */
    fun uploadFunctionUpdate(  name : String,  values : String, instructionnumber : String= System.currentTimeMillis().toString(),channel: LocationMode = LocationMode.BLE,listener: InterfaceCallbackListener?=null):Unit{
        if (BikeDataStore.getBikeCode16().isNullOrEmpty()){
            return
        }
        val data=PostBikeFunctionUpdateData().apply {
            code16= BikeDataStore.getBikeCode16()
            this.name=name
            this.settingValue=values
            this.channel=channel.code
            this.instructionNumber=instructionnumber
        }
        BikeApiClient.instance.updateFunction(data,object :BaseObserver(){
            override fun onSuccess(data: HttpResponse) {
                listener?.success()
            }

            // Both failure callbacks map to fail(), so the caller hears success() or fail()
            // whichever way the request ends.
            override fun error(exception: OkhttpException) {
                listener?.fail()
            }

            override fun onFalse(throwable: Throwable) {
                listener?.fail()
            }

        })
    }
}
