/*
 * Reads the bike code typed into the field and opens BindBikeInfoActivity with it under the code16
 * extra. An empty field only shows a toast and opens nothing.
 */
package cn.dalvero.lyva.ui.fragment.bike

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding.ImageEditBinding
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseFragment
import cn.dalvero.lyva.ui.activity.bike.BindBikeInfoActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * Manual entry of the bike's code; opens the bind screen with it, as a scanned code does.
 */
class ManualBindFragment : BaseFragment<ImageEditBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_frame_input

    override fun initView(savedInstanceState: Bundle?, view: View) {
        binding?.button?.setOnClickListener {
            // Surrounding spaces are trimmed, so a field holding only spaces counts as empty and
            // is refused.
            val code16 = binding?.editText?.text?.toString()?.trim()
            if (code16.isNullOrEmpty()) {
                ToastUtils.showShort("请输入整车编码")
                return@setOnClickListener
            }
            val intent = Intent(context, BindBikeInfoActivity::class.java)
            // code16 is the extra name the binding screen is opened with here.
            intent.putExtra("code16", code16)
            ActivityUtils.startActivity(intent)
        }
    }

    companion object {
        /**
         * Takes no arguments; the code is read from the field when the button is tapped.
         */
        fun newInstance(): ManualBindFragment {
            return ManualBindFragment()
        }
    }
}
