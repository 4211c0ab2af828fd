/*
 * Shows a linked province and city wheel filled from the BRCity.json asset and reports the chosen
 * pair as one string. Each beforeShow rebuilds the list, may preselect an entry, and binds the
 * wheel and button listeners again. Wheel selections update the province and city fields, which
 * decide whether the button is enabled. The confirm tap sends "province city" to onReasonListener
 * and then dismisses.
 */
package cn.dalvero.lyva.utils.pop.common.bottom

import android.view.View
import app.databinding.LinkageWheelBinding2
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.addressData.LoadAddressProvider
import cn.dalvero.lyva.data.addressData.LoadCityData
import cn.dalvero.lyva.data.addressData.LoadProvincesData
import cn.dalvero.lyva.utils.common.AssetReader
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import cn.dalvero.lyva.utils.pop.base.BaseBindingBottomPop
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken

class SelectProvinceCityPop protected constructor(context: android.content.Context) : BaseBindingBottomPop<LinkageWheelBinding2>(context) {
    /**
     * The caller may set province and city before showing; beforeShow uses them to find the entry
     * to preselect.
     */
    var province: String? = null
    var city: String? = null

    override fun getImplLayoutId(): Int = R.layout.pop_select_province_city

    override fun beforeShow() {
        super.beforeShow()
        // BRCity.json is parsed again on every beforeShow. The same list feeds both the wheel and
        // the default lookup below.
        val json = AssetReader.readAssetText(context, "BRCity.json")
        val typeToken = object : TypeToken<ArrayList<LoadProvincesData>>() {}
        val mJsonList: ArrayList<LoadProvincesData> = GsonUtils.fromJson(json, typeToken.type)

        binding?.wheel?.setData(LoadAddressProvider(mJsonList, false))

        val P: String? = UserPreferences.getLocation();
        // The stored location only decides whether to try a preselection. The match below uses the
        // province and city fields, so nothing is preselected unless both already name an entry in
        // the list.
        if (!P.isNullOrEmpty()) {
            //定位不为空，默认定位所在城市
            val findProvince = mJsonList.firstOrNull { it.province == province }
            val findCity = findProvince?.citys?.firstOrNull { it.city == city }

            if (findProvince != null && findCity != null) {
                province = findProvince.province
                city = findCity.city
                // The button is enabled here only when a match is found; otherwise its state is
                // left as it was.
                binding?.button?.setEnabled(true)
                binding?.wheel?.setDefaultValue(findProvince, findCity, null)
            }

        }

        binding?.wheel?.setOnLinkageSelectedListener { data1: Any?, data2: Any?, data3: Any? ->
            onLinkageSelected(data1, data2, data3)
        }

        binding?.button?.setOnClickListener { view -> onConfirmClick(view) }
    }


    private fun onLinkageSelected(data1: Any?, data2: Any?, data3: Any?) {
        // 1. 类型安全的数据赋值
        if (data1 is LoadProvincesData) {
            // A selection of any other type leaves the previous value in place.
            province = data1.province
        }
        if (data2 is LoadCityData) {
            city = data2.city
        }

        // 2. 强健的按钮状态控制
        binding?.button?.let { btn ->
            val isProvinceValid = !city.isNullOrEmpty() && province != "请选择" && city != "请选择"
            val isCityValid = !province.isNullOrEmpty() && city != "请选择" && province != "请选择"

            // Both checks need non-empty names, with neither equal to the 请选择 placeholder. For
            // example, province A with city 请选择 leaves the button disabled.
            btn.isEnabled = isProvinceValid && isCityValid
        }
    }

    private fun onConfirmClick(view: View) {
        // 1. 类型安全的回调触发
        onReasonListener?.onReasonClick("$province $city")

        // 2. 统一关闭弹窗
        dismiss()
    }


}
