/*
 * Bottom popup with a province, city and county linkage wheel for editing the user's location.
 * onCreate loads the region tree from the BRCity.json asset. When the stored location splits into
 * three space-separated parts, onCreate preselects it on the wheel. The current picks live in
 * local variables that the wheel listener updates. The button joins the picks with spaces and
 * submitAddress sends them through UserService. AddressSubmitObserver then stores the value in
 * UserPreferences, posts two EventBus messages and closes the popup.
 */
package cn.dalvero.lyva.utils.pop.common.bottom

import event.MessageEvent
import android.annotation.SuppressLint
import android.content.Context
import app.bike.api.UserService
import app.databinding.LinkageWheelBinding
import org.greenrobot.eventbus.EventBus
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.addressData.LoadAddressProvider
import cn.dalvero.lyva.data.addressData.LoadCityData
import cn.dalvero.lyva.data.addressData.LoadCountyData
import cn.dalvero.lyva.data.addressData.LoadProvincesData
import cn.dalvero.lyva.data.postData.PostUpdateUserInfoData
import cn.dalvero.lyva.utils.common.AssetReader
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import cn.dalvero.lyva.utils.pop.base.BaseBindingBottomPop
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken

/**
 *  @description: ChangeAddressBottom
 */
@SuppressLint("ViewConstructor")
class ChangeAddressBottomPop(context: Context) : BaseBindingBottomPop<LinkageWheelBinding>(context) {

    override fun getImplLayoutId(): Int = R.layout.pop_change_address_bottom

    private fun submitAddress(location: String) {
        val param = PostUpdateUserInfoData().apply { this.location = location }
        // Loading is shown here, and the observer's onFinish schedules its dismissal.
        showLoading()
        UserService.getInstance().updateUserInfo(param, AddressSubmitObserver(location, this))
    }

    override fun onCreate() {
        super.onCreate()

        // These are the current picks, shared by the wheel listener and the button listener; they
        // start empty, so the button shows a toast until a province is known.
        var province: String? = ""
        var city: String? = ""
        var county: String? = ""

        binding?.let {
            val json = AssetReader.readAssetText(context, "BRCity.json")
            val items: ArrayList<LoadProvincesData> = GsonUtils.fromJson(
                json, AddressListTypeToken().type
            )

            it.wheelLayout.setData(LoadAddressProvider(items))

            if (!UserPreferences.location.isNullOrEmpty()) {
                // Expects "province city county"; any other part count skips preselection.
                val pcc = UserPreferences.location?.split(" ")

                if (pcc != null && pcc.size == 3) {
                    val provinceItem = items.firstOrNull { item -> item.province == pcc[0] }
                    val cityItem =
                        provinceItem?.citys?.firstOrNull { item -> item.city == pcc[1] }

                    val countryItem =
                        cityItem?.areas?.firstOrNull { item -> item.area == pcc[2] }

                    // Only a matched province enables the button and sets the wheel defaults. An
                    // unmatched city or county falls back to an empty string and a null default.
                    if (provinceItem != null) {
                        province = provinceItem.province
                        city = cityItem?.city ?: ""
                        county = countryItem?.area ?: ""
                        it.button.isEnabled = true
                        it.wheelLayout.setDefaultValue(provinceItem, cityItem, countryItem)
                    }
                }
            }

            it.wheelLayout.setOnLinkageSelectedListener { firstWheel, secondWheel, thirdWheel ->
                if (firstWheel is LoadProvincesData) {
                    province = firstWheel.province
                }

                // A missing second or third wheel value clears that level, so a city or county
                // left over from an earlier province is not submitted.
                if (secondWheel == null) {
                    city = ""
                } else if (secondWheel is LoadCityData) {
                    city = secondWheel.city
                }

                if (thirdWheel == null) {
                    county = ""
                } else if (thirdWheel is LoadCountyData) {
                    county = thirdWheel.area
                }

                // The button stays disabled while the first wheel shows the "请选择" entry.
                it.button.isEnabled = !province.isNullOrEmpty() && province != "请选择"
            }

            it.button.setOnClickListener {
                if (province.isNullOrEmpty()) {
                    ToastUtils.showShort("请选择省")
                } else {
                    // Empty levels keep their separators, so a province alone is sent as the
                    // province followed by two spaces.
                    submitAddress("$province $city $county")
                }
            }
        }
    }

    private class AddressListTypeToken : TypeToken<ArrayList<LoadProvincesData?>?>()

    private class AddressSubmitObserver(
        private val address: String,
        private val pop: ChangeAddressBottomPop
    ) :
        BaseObserver() {

        override fun onSuccess(data: HttpResponse) {
            // The value is saved locally only after the server accepts the change.
            UserPreferences.location = address
            EventBus.getDefault().post(MessageEvent(3000))
            EventBus.getDefault().post(MessageEvent(3021))
            pop.dismiss()
        }

        override fun onFinish() {
            pop.scheduleLoadingDismiss()
        }

    }

}
