/*
 * Lets the user pick a cycling area from a linked province, city and county wheel. The wheel is
 * built from the BRCity.json asset, which is parsed into a list of LoadProvincesData. On creation
 * the wheel is filled, then a previous pick is restored: the stored cycling selection comes first,
 * and the stored location is used only when that is empty. The three name fields are shared by the
 * restore step, the wheel listener and the confirm click. Confirming saves the names, posts event
 * 3023 with either the province or the city name, and closes the sheet.
 */
package cn.dalvero.lyva.utils.pop.common.bottom

import android.content.Context
import android.view.View
import app.databinding.LinkageWheelBinding
import org.greenrobot.eventbus.EventBus
import event.MessageEvent
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.addressData.LoadAddressProvider
import cn.dalvero.lyva.data.addressData.LoadCityData
import cn.dalvero.lyva.data.addressData.LoadCountyData
import cn.dalvero.lyva.data.addressData.LoadProvincesData
import cn.dalvero.lyva.utils.common.AssetReader
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import cn.dalvero.lyva.utils.pop.base.BaseBindingBottomPop
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken

/**
 * 选择行政区域
 */
class ChangeCyclingAddressBottomPop(context: Context) :
    BaseBindingBottomPop<LinkageWheelBinding>(context) {

    /**
     * These three fields hold the current selection, and an empty string means that level is
     * unset. Confirm requires only provinceName to be non-empty.
     */
    private var provinceName: String? = ""
    private var cityName: String? = ""
    private var countyName: String? = ""

    override fun getImplLayoutId(): Int = R.layout.pop_change_address_bottom

    // 生命周期方法：绑定视图时初始化
    override fun onCreate() {
        super.onCreate()
        // Without a binding the whole setup is skipped, so no listeners are attached.
        val binding = binding ?: return

        // 解析省市区数据
        val provincesList: ArrayList<LoadProvincesData> = GsonUtils.fromJson(
            AssetReader.readAssetText(context, "BRCity.json"),
            object : TypeToken<ArrayList<LoadProvincesData>>() {}.type
        )

        // 设置省市区选择器数据
        binding.wheelLayout.setData(LoadAddressProvider(provincesList))

        // 恢复选中的地址
        restoreSelectedLocation(binding, provincesList)


        // After the restore, every wheel change rewrites the names from the data items that the
        // wheel passes back.
        binding.wheelLayout.setOnLinkageSelectedListener { province, city, county ->
            updateAddressSelection(binding, province, city, county)
        }

        // 设置确定按钮点击事件
        binding.button.setOnClickListener { view ->
            onConfirmAddress(view)
        }
    }


    // 恢复上次选中的地址
    private fun restoreSelectedLocation(
        binding: LinkageWheelBinding,
        provincesList: ArrayList<LoadProvincesData>
    ) {
        // If neither stored value is present, no branch runs: the names stay empty and the button
        // state is left as the layout sets it.
        when {
            // 优先恢复骑行弹窗选择的地址
            !UserPreferences.cyclingPopProvince.isNullOrEmpty() -> {
                // 查找省份数据
                val province =
                    provincesList.find { it.province == UserPreferences.cyclingPopProvince }
                // 查找城市数据
                val city = province?.citys?.find { it.city == UserPreferences.cyclingPopCity }
                // 查找区县数据
                val county =
                    city?.areas?.find { it.area == UserPreferences.cyclingPopCounty }

                // Nothing is restored unless the stored province matches by name. A city or county
                // that fails to match leaves its name empty and is passed to the wheel as null.
                province?.let {
                    provinceName = it.province
                    cityName = if (city == null) "" else city.city
                    countyName = if (county == null) "" else county.area

                    binding.button.isEnabled = true
                    binding.wheelLayout.setDefaultValue(province, city, county)
                }
            }

            // 其次恢复上次定位的地址
            !UserPreferences.location.isNullOrEmpty() -> {
                // The location must be three space-separated parts in the order province, city,
                // county; for example "A B C" gives three parts. Any other count, such as two
                // parts, skips the restore entirely.
                val locationParts = UserPreferences.location?.split(" ")


                // 验证地址格式是否正确
                if (locationParts?.size == 3) {
                    // 查找省份
                    val province = provincesList.find { it.province == locationParts[0] }
                    // 查找城市
                    val city = province?.citys?.find { it.city == locationParts[1] }
                    // 查找区县
                    val county = city?.areas?.find { it.area == locationParts[2] }

                    province?.let {
                        provinceName = it.province
                        cityName = if (city == null) "" else city.city
                        countyName = if (county == null) "" else county.area

                        binding.button.isEnabled = true
                        binding.wheelLayout.setDefaultValue(province, city, county)
                    }
                }
            }
        }
    }

    // 更新地址选择
    private fun updateAddressSelection(
        binding: LinkageWheelBinding,
        province: Any?,
        city: Any?,
        county: Any?
    ) {
        // 更新省份名称
        if (province is LoadProvincesData) {
            // An item of any other type leaves the previous province name unchanged.
            provinceName = province.province
        }

        // 更新城市名称
        cityName = when (city) {
            is LoadCityData -> city.city
            // Null clears the city, while an unexpected type keeps the previous name.
            null -> ""
            else -> cityName
        }

        // 更新区县名称
        countyName = when (county) {
            is LoadCountyData -> county.area
            // Once all three names are updated, the button is enabled only when provinceName is
            // neither empty nor the placeholder text "请选择".
            null -> ""
            else -> countyName
        }

        // 更新按钮状态
        binding.button.isEnabled = !(provinceName.isNullOrEmpty() || provinceName == "请选择")
    }


    private fun onConfirmAddress(view: View) {
        // Only the province is checked, so an empty city or county is saved and sent as it is.
        if (provinceName.isNullOrEmpty()) {

            ToastUtils.showShort("请选择省")
            return
        }

        // The values are saved before the event is posted, which lets the restore step find them
        // the next time the sheet opens.
        UserPreferences.cyclingPopProvince = provinceName
        UserPreferences.cyclingPopCity = cityName
        UserPreferences.cyclingPopCounty = countyName

        // 根据省份选择发送不同的事件
        when (provinceName) {
            "香港特别行政区", "澳门特别行政区", "台湾省" -> {
                // For the three listed region names, event 3023 carries the province name.
                EventBus.getDefault().post(
                    MessageEvent(
                        3023,
                        provinceName.toString()
                    )
                )
            }

            else -> {
                // For every other province, the same event code carries cityName, which can be an
                // empty string when no city was matched.
                EventBus.getDefault().post(
                    MessageEvent(
                        3023,
                        cityName.toString()
                    )
                )
            }
        }

        // 关闭弹窗
        dismiss()
    }
}
