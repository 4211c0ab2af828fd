/*
 * Shows the sports prescription list and chooses its content from the ageIn boolean extra. When
 * ageIn is true, initView fetches prescriptions from ProfileService into SportRecipeAdapter and
 * lets the scroll view scroll. Otherwise it shows one placeholder entry that carries only a fixed
 * message, and it swallows touches on the scroll view. onNewIntent re-reads ageIn and repeats
 * initView, and an EventBus message with code 5006 closes the page.
 */
package cn.dalvero.lyva.ui.activity.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.bike.api.ProfileService
import app.databinding.ScrollListBaseBinding
import app.sport.SportRecipeAdapter
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.sport.SportRecipelData
import cn.dalvero.lyva.utils.common.BottomPopHelper
import event.MessageEvent

/**
 * 运动处方
 */
class SportRecipelActivity : BaseActivity2<ScrollListBaseBinding>() {

    /** ageIn 标记（来自 intent extra "ageIn"） */
    private var ageIn = false

    // 列表适配器，延迟创建
    private val adapterLazy: SportRecipeAdapter by lazy { SportRecipeAdapter() }

    /**
     * Every use goes through the lazy delegate, so the same adapter instance is attached on each
     * initView run.
     */
    private val adapter: SportRecipeAdapter
        get() = adapterLazy

    override fun getLayoutId(): Int = R.layout.activity_sport_recipel

    override fun onCreate(savedInstanceState: Bundle?) {
        // --- 读取 intent extras ---
        // ageIn is read before the base onCreate calls initView, because initView decides between
        // loading data and the placeholder from it; onNewIntent calls initView again with null
        // whenever a new ageIn arrives.
        ageIn = intent?.getBooleanExtra("ageIn", false) ?: false
        super.onCreate(savedInstanceState)
        registerEventBus()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // --- 设置 UI ---
        getBinding()?.run {
            footerSection.backButton.setOnClickListener { finish() }
            footerSection.titleText.text = "运动处方"
            footerSection.trailIcon.visibility = View.VISIBLE
            // The popup receives ageIn as read at click time, so after onNewIntent it gets the new
            // value.
            footerSection.trailIcon.setOnClickListener {
                BottomPopHelper.showSportMorePop(this@SportRecipelActivity, ageIn)
            }

            recyclerList.adapter = adapter

            if (ageIn) {
                // ageIn=true → 加载处方数据，允许滚动
                loadRecipes()
                scrollView.isNestedScrollingEnabled = true
                // Clearing the listener undoes the touch-swallowing listener set when an earlier
                // run had ageIn false.
                scrollView.setOnTouchListener(null)
            } else {
                // ageIn=false → 显示年龄不符的提示文本，并拦截滚动触摸
                val placeholder = listOf(
                    SportRecipelData(
                        id = "",
                        userCode = "",
                        birthday = "",
                        sex = "",
                        weight = "",
                        height = "",
                        habit = "",
                        recipe = "尊敬的用户，您好\n\n因年龄不在 18-64 周岁，我们无法直接给您提供运动处方相关建议。\n\n当然您依然可以做骑行运动，未成年人建议在家长确认已经学会骑行后开展，年长用户可以将自己的身体状态结合医生的建议，同步开展骑行锻炼活动。",
                        createTime = ""
                    )
                )
                adapter.submitList(placeholder)

                scrollView.isNestedScrollingEnabled = false
                // Returning true consumes every touch event, so the user cannot scroll past the
                // placeholder.
                scrollView.setOnTouchListener { _, _ -> true }
            }
        }
    }

    private fun loadRecipes() {
        showLoading()
        ProfileService.getInstance().getQuestionnaire(object : BaseObserver() {
            override fun onSuccess(data: HttpResponse) {
                // A null or empty list leaves the adapter's current contents in place, which may
                // be the placeholder from an earlier ageIn=false run.
                if (!(data.data as List<SportRecipelData>?).isNullOrEmpty()) {
                    adapter.submitList(data.data as List<SportRecipelData>)
                }
            }

            override fun onFinish() {
                dismissLoadingDelayed()
            }
        })
    }

    override fun onMessageEvent(event: MessageEvent?) {
        if (event?.code == 5006) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        ageIn = intent?.getBooleanExtra("ageIn", false) ?: false
        // Calling initView again re-sets all listeners and the adapter, then takes the branch that
        // matches the new ageIn.
        initView(null)
    }
}
