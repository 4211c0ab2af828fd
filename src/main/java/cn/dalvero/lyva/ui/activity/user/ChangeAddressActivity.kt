/*
 * Lets the user pick a province, city and county on a three-level linked wheel and saves them as
 * the profile location. initView loads the region tree from a bundled JSON asset and restores any
 * saved location into the wheel. It keeps three local names that the selection listener updates
 * and the save button reads. Saving joins the names with spaces, shows the loading indicator and
 * sends the request through UserService with a SaveAddressObserver, which stores the value, posts
 * an event and closes the screen.
 */
package cn.dalvero.lyva.ui.activity.user

import app.databinding.AddressActivityBinding
import app.bike.api.UserService
import cn.dalvero.lyva.utils.common.AssetReader
import android.annotation.SuppressLint
import android.os.Bundle
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.data.addressData.LoadAddressProvider
import cn.dalvero.lyva.data.addressData.LoadCityData
import cn.dalvero.lyva.data.addressData.LoadCountyData
import cn.dalvero.lyva.data.addressData.LoadProvincesData
import cn.dalvero.lyva.data.postData.PostUpdateUserInfoData
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils

class ChangeAddressActivity : BaseActivity2<AddressActivityBinding>() {
    override fun getLayoutId() = R.layout.activity_change_address

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        val viewBinding = binding
        // The selection listener writes these and the save handler reads them. Because they start
        // empty, save prompts for a choice until a selection or the restore fills them.
        var selectedProvince: String? = ""
        var selectedCity: String? = ""
        var selectedCounty: String? = ""

        viewBinding?.let { binding ->
            // 设置返回按钮点击事件
            binding.titleBar.backButton.setOnClickListener { onBackClicked(this) }
            // 设置标题
            binding.titleBar.titleText.text = "所在城市"

            // 读取并显示 地址信息
            val cityString: String? = AssetReader.readAssetText(this, "BRCity.json")

            // 使用 Gson 转换成对象
            val cityList: ArrayList<LoadProvincesData> = GsonUtils.fromJson(cityString, ProvinceListType().getType())
            // ProvinceListType keeps the generic ArrayList<LoadProvincesData> type that Gson
            // needs. cityList is also reused below to find the saved location.
            binding.wheelAddress.setData(LoadAddressProvider(cityList))

            // 如果之前已设置地址，则显示之前的地址
            if (!UserPreferences.location.isNullOrEmpty()) {
                // The saved value is the space-joined string built on save. "A B C" splits into
                // three names and is restored; any other number of parts skips the restore.
                val currentAddress: List<String>? = UserPreferences.location?.split(" ")
                if (currentAddress != null && currentAddress.size == 3) {
                    val province: LoadProvincesData?
                    var city: LoadCityData? = null
                    var county: LoadCountyData? = null

                    // 查找省
                    province = cityList.find { it.province == currentAddress[0] }

                    // 查找市
                    if (province != null && province.citys != null) {
                        // Each level is searched only under the matched parent, so a stale name at
                        // any level stops the restore.
                        city = province.citys?.find { it.city == currentAddress[1] }
                    }

                    // 查找县
                    if (city != null && city.areas != null) {
                        county = city.areas?.find { it.area == currentAddress[2] }
                    }

                    // 设置之前的数据
                    if (province != null && city != null && county != null) {
                        // 补全数据
                        selectedProvince = province.province
                        selectedCity = city.city
                        selectedCounty = county.area

                        // 设置数据
                        binding.btnSave.isEnabled = true
                        // The wheel takes the found data objects, not the names. Save is enabled
                        // here only when all three levels matched.
                        binding.wheelAddress.setDefaultValue(province, city, county)
                    }
                }
            }

            // 监听位置选择事件
            binding.wheelAddress.setOnLinkageSelectedListener { first, second, third ->
                if (first is LoadProvincesData) {
                    // Each check updates only its own level; an item of another type keeps that
                    // level's previous name.
                    selectedProvince = first.province
                }
                if (second is LoadCityData) {
                    selectedCity = second.city
                }
                if (third is LoadCountyData) {
                    selectedCounty = third.area
                }

                // Recomputed on every selection: save is enabled only while all three names are
                // non-empty and none equals "请选择".
                if (!selectedProvince.isNullOrEmpty() && !selectedCity.isNullOrEmpty() && !selectedCounty.isNullOrEmpty() &&
                    selectedProvince != "请选择" && selectedCity != "请选择" && selectedCounty != "请选择"
                ) {
                    binding.btnSave.isEnabled = true
                }else {
                    binding.btnSave.isEnabled = false
                }
            }

            // 按钮点击事件
            binding.btnSave.setOnClickListener {
                if (selectedProvince.isNullOrEmpty()) {
                    ToastUtils.showShort("请选择省")
                    return@setOnClickListener
                }

                if (selectedCity.isNullOrEmpty()) {
                    ToastUtils.showShort("请选择市")
                    return@setOnClickListener
                }

                if (selectedCounty.isNullOrEmpty()) {
                    ToastUtils.showShort("请选择县/区")
                    return@setOnClickListener
                }

                // Submit Address
                val address: String = selectedProvince + " " + selectedCity + " " + selectedCounty
                // Selections A, B and C become "A B C", the shape that the restore step splits
                // back apart.
                submitAddress(address)
            }
        }
    }

    /** 修改页面 **/

    // 修改地址
    private fun submitAddress(address: String) {
        // 发送修改的基础数据
        val sendData = PostUpdateUserInfoData()
        sendData.location = address

        // 显示加载动画
        showLoading()

        // 发送数据
        UserService.getInstance().updateUserInfo(sendData, SaveAddressObserver(address, this))
    }

    /**
     * hideLoading is public so that SaveAddressObserver can end the loading indicator shown by
     * submitAddress.
     */
    companion object {
        // 页面退出
        private fun onBackClicked(activity: ChangeAddressActivity) {
            activity.finish()
        }

        // 隐藏加载动画
        fun hideLoading(activity: ChangeAddressActivity){
            activity.dismissLoadingDelayed()
        }
    }
}
