/*
 * Shows a sport menu sheet whose items open the user-info, questionnaire or about screens through
 * ActivityUtils and then dismiss. Item visibility is set once in onCreate from the host context
 * and ageIn. The questionnaire item also posts an EventBus MessageEvent whose code depends on
 * whether the host is SportRecipelBadActivity.
 */
package cn.dalvero.lyva.utils.pop.common.bottom

import event.MessageEvent
import android.content.Context
import android.content.Intent
import android.view.View
import app.databinding.TextQuadBindingBase
import org.greenrobot.eventbus.EventBus
import cn.dalvero.lyva.R
import cn.dalvero.lyva.ui.activity.user.AboutSportRecipelActivity
import cn.dalvero.lyva.ui.activity.user.SportQuestionnaireActivity
import cn.dalvero.lyva.ui.activity.user.SportRecipelBadActivity
import cn.dalvero.lyva.ui.activity.user.SportUserInfoActivity
import cn.dalvero.lyva.utils.pop.base.BaseBindingBottomPop
import com.blankj.utilcode.util.ActivityUtils

/**
 * When ageIn is false, textView1 and textView4 are hidden. textView1 is also hidden inside
 * SportRecipelBadActivity, so it shows only when neither case applies.
 */
class SportMoreBottomPop(context: Context, val ageIn: Boolean) :
    BaseBindingBottomPop<TextQuadBindingBase>(context) {


    override fun onCreate() {
        super.onCreate()
        binding?.let { vb ->
            if (context is SportRecipelBadActivity) {
                vb.textView3.visibility = View.GONE
                vb.textView1.visibility = View.GONE
            }
            if (!ageIn) {
                vb.textView1.visibility = View.GONE
                vb.textView4.visibility = View.GONE
            }

            vb.textView3.setOnClickListener { view ->
                val intent = Intent(context, SportUserInfoActivity::class.java)
                //已在栈中则移到前台，不新建实例
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                ActivityUtils.startActivity(intent)
                dismiss()
            }

            vb.textView4.setOnClickListener { view ->

                val intent = Intent(context, SportQuestionnaireActivity::class.java)
                // REORDER_TO_FRONT brings an existing questionnaire instance forward instead of
                // stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                ActivityUtils.startActivity(intent)
                dismiss()

                // The event is posted after the activity start and dismiss. Its code is 5005 from
                // SportRecipelBadActivity and 5006 from any other host.
                if (context is SportRecipelBadActivity) {
                    EventBus.getDefault().post(MessageEvent(5005))
                } else {
                    EventBus.getDefault().post(MessageEvent(5006))
                }
            }

            vb.textView1.setOnClickListener { view ->
                ActivityUtils.startActivity(AboutSportRecipelActivity::class.java)
                dismiss()
            }

            // textView2 only closes the sheet.
            vb.textView2.setOnClickListener { view ->
                dismiss()
            }
        }


    }

    override fun getImplLayoutId(): Int = R.layout.pop_sport_more
}
