/*
 * Static description popup whose text comes entirely from the pop_total_mileage_describe_center
 * layout. Nothing is set in beforeShow, and tapping subtitleText is the only way its content
 * closes it.
 */
package cn.dalvero.lyva.utils.pop.common.center

import android.content.Context
import android.view.View
import cn.dalvero.lyva.R
import cn.dalvero.lyva.utils.pop.base.BaseBindingCenterPop
import app.databinding.HeaderBaseBinding

class TotalMileageDescribePop(context: Context) : BaseBindingCenterPop<HeaderBaseBinding>(context) {


    private fun onCloseClick(view: View) {
        dismiss()
    }


    override fun onCreate() {
        super.onCreate()
        binding?.let {
            it.subtitleText.setOnClickListener { view: View -> onCloseClick(view) }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_total_mileage_describe_center
    }
}
