/*
 * Shows a static vehicle check screen: initView sets the header, the list adapter and a divider,
 * then submits a fixed list of eight fault items. No request is made and nothing changes after
 * setup; the action button only shows a toast.
 */
package cn.dalvero.lyva.ui.activity.bike

import android.os.Bundle
import android.view.View
import app.bike.BikeExamAdapter
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.data.bike.BikeExamData
import cn.dalvero.lyva.utils.common.RecyclerViewUtils
import com.blankj.utilcode.util.ToastUtils
import app.databinding.MotionPanelBinding

class BikeExamActivity : BaseActivity2<MotionPanelBinding>() {

    private lateinit var adapter: BikeExamAdapter
    private var selectedPosition = -1
    private val placeholderItems = mutableListOf<Int>()

    override fun getLayoutId(): Int {
        return R.layout.activity_bike_exam
    }

    override fun initView(savedInstanceState: Bundle?) {

        // 初始化适配器
        adapter = BikeExamAdapter()

        binding?.apply {

            headerBinding.backButton.setOnClickListener { finish() }
            headerBinding.titleText.text = "车辆体检"
            leftIcon.setBackgroundResource(R.drawable.b)
            // INVISIBLE keeps the right icon's space in the header layout, unlike GONE.
            rightIcon.visibility = View.INVISIBLE

            recyclerList.adapter = adapter
            RecyclerViewUtils.addDivider(
                this@BikeExamActivity,
                recyclerList
            )

            placeholderItems.addAll(listOf(0, 0, 0, 0, 0, 0, 0, 0))

            // The list is built in place each time the activity is created, so its order and count
            // are fixed in code: eight entries, each with just a title.
            adapter.submitList(
                listOf(
                    BikeExamData("电机缺相"),
                    BikeExamData("电机霍尔故障"),
                    BikeExamData("控制器驱动故障"),
                    BikeExamData("相线短路及MOS管短路"),
                    BikeExamData("控制器堵转保护"),
                    BikeExamData("电池电压过低"),
                    BikeExamData("转把故障"),
                    BikeExamData("转把信号异常")
                )
            )

            actionButton.setOnClickListener {
                ToastUtils.showShort("功能暂未开放")
            }
        }
    }
}
