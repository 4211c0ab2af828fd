/*
 * Lets the user pick a province, city and county from a three-level linkage picker and saves the
 * choice to UserPreferences.location as one space-separated string. The picker data is parsed from
 * a bundled JSON asset. On start, a saved location string is split back into its three names to
 * preselect the picker. The three chosen names live in locals shared by the selection listener and
 * the save button, so saving always writes the latest selection and then posts MessageEvent code
 * 2006 through EventBus.
 */
package cn.dalvero.lyva.ui.fragment.user

import android.os.Bundle
import android.view.View
import app.databinding.WheelPickerBinding
import org.greenrobot.eventbus.EventBus
import event.MessageEvent
import cn.dalvero.lyva.base.baseUi.BaseFragment
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.addressData.LoadAddressProvider
import cn.dalvero.lyva.data.addressData.LoadCityData
import cn.dalvero.lyva.data.addressData.LoadCountyData
import cn.dalvero.lyva.data.addressData.LoadProvincesData
import cn.dalvero.lyva.utils.common.AssetReader
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken

class AddressPickerFragment : BaseFragment<WheelPickerBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_user_profile_address

    override fun initView(
        savedInstanceState: Bundle?,
        view: View,
    ) {
        // The three names start empty and are captured by both listeners below, so they act as the
        // state this screen shares between selecting and saving.
        var province: String? = ""
        var city: String? = ""
        var county: String? = ""
        val activity = this
        binding?.let { currentBinding ->
            val provinceJson = AssetReader.readAssetText(requireContext(), "BRCity.json")
            // The TypeToken subclass carries the full generic list type, which Gson needs to build
            // LoadProvincesData elements rather than untyped maps.
            val addressData =
                GsonUtils.fromJson<ArrayList<LoadProvincesData>>(
                    provinceJson,
                    ProvinceListToken().type,
                )
            currentBinding.addressPicker.setData(LoadAddressProvider(addressData))
            if (!UserPreferences.location.isNullOrEmpty()) {
                val locationArray = UserPreferences.location?.split(" ")

                // Restoring needs exactly three space-separated parts. For example "A B C" looks
                // up province A, then city B inside A, then county C inside B; a miss at one level
                // leaves every level below it null.
                if (locationArray != null && locationArray.size == 3) {
                    val provinces = addressData.find { it.province == locationArray[0] }
                    val cities = provinces?.citys?.find { it.city == locationArray[1] }
                    val counties = cities?.areas?.find { it.area == locationArray[2] }
                    // Only a matched province restores anything; a missing city or county falls
                    // back to an empty string, so saving again keeps the three-part shape.
                    if (provinces != null) {
                        province = provinces.province
                        city = if (cities == null) "" else cities.city
                        county = if (counties == null) "" else counties.area
                        currentBinding.pickerHeader.actionButton.setEnabled(true)
                        currentBinding.addressPicker.setDefaultValue(provinces, cities, counties)
                    }
                }
            }
            currentBinding.addressPicker.setOnLinkageSelectedListener { province1, city1, county1 ->

                if (province1 is LoadProvincesData) {
                    province = province1.province
                }

                if (city1 == null) {
                    city = ""
                } else if (city1 is LoadCityData) {
                    city = city1.city
                }

                if (county1 == null) {
                    county = ""
                } else if (county1 is LoadCountyData) {
                    county = county1.area
                }
                // Saving is enabled only when a province is set and it is not the literal "请选择"
                // entry.
                currentBinding.pickerHeader.actionButton.setEnabled(!province.isNullOrEmpty() && province != "请选择")
            }

            currentBinding.pickerHeader.iconView.setOnClickListener {
                activity.parentFragmentManager.popBackStack()
            }

            currentBinding.pickerHeader.actionButton.setOnClickListener {
                if (!province.isNullOrEmpty()) {
                    // The same single-space join is what the restore step splits. An empty county
                    // gives "A B ", which splits to three parts with an empty last one, so the
                    // county lookup finds nothing.
                    UserPreferences.location = province + " " + city + " " + county
                    EventBus.getDefault().post(MessageEvent(2006))
                } else {
                    // Saving without a province shows a toast and posts no event.
                    ToastUtils.showShort("请选择省")
                }
            }
        }
    }

    companion object {
        fun getInstance() = AddressPickerFragment()
    }

    private class ProvinceListToken : TypeToken<ArrayList<LoadProvincesData>>()
}
