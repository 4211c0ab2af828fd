/*
 * Lists recommended stores that are passed in through the "store" intent extra, with a call action
 * and a map navigation action on each row. The map choice sends the row's coordinates and combined
 * address to the selected map app.
 */
package cn.dalvero.lyva.ui.activity.common

import android.os.Bundle
import app.databinding.RecyclerListBindingBase
import app.recommend.RecommendStoreAdapter
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.data.store.RecommendStoreData
import cn.dalvero.lyva.interfaces.btnClickListener.OnReasonListener
import cn.dalvero.lyva.utils.common.BottomPopHelper
import cn.dalvero.lyva.utils.common.MapNavigator
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ToastUtils
import com.umeng.analytics.MobclickAgent

/**
 * 推荐门店界面
 * 推荐门店列表
 */
class StoreActivity : BaseActivity2<RecyclerListBindingBase>() {

    override fun getLayoutId(): Int = R.layout.activity_store

    /**
     * Created on first use in initView, where the click listeners are attached before the list is
     * bound.
     */
    private val adapter by lazy { RecommendStoreAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        // Logs a "StorePhone" event with the store name, then dials the head phone number of the
        // tapped store.
        adapter.addOnItemChildClickListener(R.id.q2) { _, _, position ->
            MobclickAgent.onEvent(this,"StorePhone", adapter.items[position].storeName)
            PhoneUtils.dial(adapter.items[position].storeHeadPhone)
        }
        // Navigation is offered only when MapNavigator finds a map app. Otherwise a toast is shown
        // and nothing else happens.
        adapter.addOnItemChildClickListener(R.id.e8) { _, _, position ->
            if (MapNavigator.isMapAppMissing()) {
                ToastUtils.showShort("您没有安装地图软件,暂时无法使用导航功能")
                return@addOnItemChildClickListener
            }
            BottomPopHelper.showMapNavigationPop(this,object : OnReasonListener{
                override fun onReasonClick(reason: String) {
                   // The row is looked up by the captured position only when the user picks a map,
                   // not at click time.
                   adapter.items[position].apply {
                       // The address joins province, city, county and street with no separators.
                       val address = "${province}${city}${county}${locationAddress}"
                       // Only "tencent", "baidu" and "gaode" start navigation. Any other reason
                       // does nothing.
                       when(reason){
                           "tencent"->MapNavigator.navigateByTencent(latitude,longitude,address)
                           "baidu"->MapNavigator.navigateByBaidu(latitude,longitude,address)
                           "gaode"->MapNavigator.navigateByGaode(latitude,longitude,address)
                       }
                   }
                }
            })
        }
        binding?.apply {
            titleBar.backButton.setOnClickListener {
                finish()
            }
            titleBar.titleText.text = "推荐门店"
            recyclerView.adapter = adapter
            @Suppress("UNCHECKED_CAST")
            val list = intent.getSerializableExtra("store") as? List<RecommendStoreData>
            // The cast gives null when the extra is missing or is not a List, and in that case the
            // list stays empty.
            if (list != null) {
                adapter.submitList(list)
            }
        }
    }
}
