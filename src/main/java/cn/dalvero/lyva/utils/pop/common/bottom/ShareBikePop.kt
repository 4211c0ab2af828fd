/*
 * Shows a two-option share sheet that reports the tapped column to onOtherListener as an index and
 * then dismisses: the right column sends 0 and the left column sends 1.
 */
package cn.dalvero.lyva.utils.pop.common.bottom

import android.content.Context
import android.view.View
import app.databinding.ThreeColumnBaseBinding
import cn.dalvero.lyva.R
import cn.dalvero.lyva.utils.pop.base.BaseBindingBottomPop

class ShareBikePop(context: Context) : BaseBindingBottomPop<ThreeColumnBaseBinding>(context) {
    override fun onCreate() {
        super.onCreate()
        binding?.let {
            it.rightColumn.setOnClickListener { view -> onFirstShareClick(view) }
            it.leftColumn.setOnClickListener { view -> onSecondShareClick(view) }
        }
    }

    private fun onFirstShareClick(view: View) {
        // The index is reported before dismiss is called.
        onOtherListener?.onOtherClick(0)
        dismiss()
    }

    private fun onSecondShareClick(view: View) {
        onOtherListener?.onOtherClick(1)
        dismiss()
    }

    override fun getImplLayoutId(): Int = R.layout.pop_share_bike
}
