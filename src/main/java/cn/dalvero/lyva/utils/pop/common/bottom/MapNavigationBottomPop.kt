/*
 * Bottom sheet that offers navigation apps. beforeShow hides each option whose MapNavigator
 * install check fails. Each visible option closes the sheet and reports its own fixed key string
 * through onReasonListener, when one is set.
 */
package cn.dalvero.lyva.utils.pop.common.bottom

import android.content.Context
import android.view.View
import app.databinding.FourTextBinding
import cn.dalvero.lyva.R
import cn.dalvero.lyva.utils.common.MapNavigator
import cn.dalvero.lyva.utils.pop.base.BaseBindingBottomPop

/**
 * 地图导航
 */
class MapNavigationBottomPop(context: Context) : BaseBindingBottomPop<FourTextBinding>(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_map_navigation_bottom
    }

    override fun onCreate() {
        super.onCreate()
        binding?.apply {
            // 取消
            headerText1.setOnClickListener { dismiss() }
            headerText3.setOnClickListener {
                // Dismiss is called before the callback, so the listener runs after the close has
                // been requested.
                dismiss()
                if (onReasonListener != null) {
                    onReasonListener?.onReasonClick("gaode")
                }
            }
            headerText.setOnClickListener {
                dismiss()
                if (onReasonListener != null) {
                    onReasonListener?.onReasonClick("baidu")
                }
            }
            headerText2.setOnClickListener {
                dismiss()
                if (onReasonListener != null) {
                    onReasonListener?.onReasonClick("tencent")
                }
            }
        }
    }

    /**
     * Visibility is worked out again on every show rather than once in onCreate, so an app
     * installed or removed between shows is reflected. If no check passes, all three options are
     * hidden.
     */
    override fun beforeShow() {
        super.beforeShow()
        binding?.apply {
            headerText3.visibility =
                if (MapNavigator.isGaodeInstalled()) View.VISIBLE else View.GONE
            headerText.visibility =
                if (MapNavigator.isBaiduInstalled()) View.VISIBLE else View.GONE
            headerText2.visibility =
                if (MapNavigator.isTencentInstalled()) View.VISIBLE else View.GONE
        }
    }
}
