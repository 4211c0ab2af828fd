/*
 * Runs a seven-question single-choice activity questionnaire, stores each answer as a string,
 * submits all seven through ProfileService and then routes the user by the result. Each RadioGroup
 * in radioIds shares its index with the answers list, so the n-th group writes answers[n] and is
 * sent as the n-th argument. Every check change updates that answer and re-evaluates the submit
 * button, which needs all groups answered. After a successful submit, any risky choice opens
 * SportRecipelBadActivity, otherwise SportUserInfoActivity opens, and this page finishes.
 */
package cn.dalvero.lyva.ui.activity.user

import android.content.Intent
import android.os.Bundle
import android.widget.RadioGroup
import app.bike.api.ProfileService
import app.databinding.RadioGroupBindingBase
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import com.blankj.utilcode.util.ActivityUtils

/**
 * 身体活动调查问卷
 *
 * 7 题单选 → answers 数组（选 D3..J3 时为 "1" / 选 L3..R3 时为 "0" / 其他为 "-1"）
 *   -> 提交后：任一题选了风险答案 → SportRecipelBadActivity，否则 SportUserInfoActivity
 */
class SportQuestionnaireActivity : BaseActivity2<RadioGroupBindingBase>() {

    /** 7 个问卷 RadioGroup 的 View ID 数组 */
    private val radioIds = listOf(
        R.id.b4, R.id.c4, R.id.d4, R.id.e4, R.id.f4, R.id.g4, R.id.h4
    )

    /**
     * 答题数组
     * 选项 id ∈ {D3,E3,F3,G3,H3,I3,J3} => risky
     * 选项 id ∈ {L3,M3,N3,O3,P3,Q3,R3} => safe
     */
    private val answers = MutableList(radioIds.size) { "-1" }

    override fun getLayoutId(): Int = R.layout.activity_sport_questionnaire

    override fun initView(savedInstanceState: Bundle?) {
        getBinding()?.run {
            included.backButton.setOnClickListener {
                finish()
            }
            included.titleText.text = "身体活动调查问卷"

            // 7 个 RadioGroup 监听
            radioIds.forEachIndexed { index, id ->
                findViewById<RadioGroup>(id)!!.setOnCheckedChangeListener { _, checkedId ->
                    updateAnswer(index, checkedId)
                    // Enabling is recomputed from every group's current checked state, not from
                    // answers, so each single change re-checks all seven groups.
                    updateSubmitEnabled()
                }
            }

            // 提交
            button.setOnClickListener {
                // The list passed is the live answers field, holding "1", "0" or "-1" per question
                // in radioIds order.
                submitQuestionnaire(answers)
            }

            // 点击选项文字时选中对应的 RadioButton
            textView4.setOnClickListener { radioButton1.isChecked = true }
            // Each text label checks its paired button. Checking a RadioButton inside a RadioGroup
            // also fires the group's listener, so answers and the submit button update the same
            // way as a direct tap.
            textView3.setOnClickListener { radioButton8.isChecked = true }
            textView7.setOnClickListener { radioButton2.isChecked = true }
            textView6.setOnClickListener { radioButton9.isChecked = true }
            textView10.setOnClickListener { radioButton3.isChecked = true }
            textView9.setOnClickListener { radioButton10.isChecked = true }
            textView13.setOnClickListener { radioButton4.isChecked = true }
            textView12.setOnClickListener { radioButton11.isChecked = true }
            textView16.setOnClickListener { radioButton5.isChecked = true }
            textView15.setOnClickListener { radioButton12.isChecked = true }
            textView19.setOnClickListener { radioButton6.isChecked = true }
            textView18.setOnClickListener { radioButton13.isChecked = true }
            textView22.setOnClickListener { radioButton7.isChecked = true }
            textView21.setOnClickListener { radioButton14.isChecked = true }
        }
    }

    /**
     * 根据选中的选项更新对应题目的答案
     */
    private fun updateAnswer(index: Int, checkedId: Int) {
        // Any id outside both sets, including -1 when a group is cleared, stores "-1".
        answers[index] = when (checkedId) {
            R.id.D3,
            R.id.E3,
            R.id.F3,
            R.id.G3,
            R.id.H3,
            R.id.I3,
            R.id.J3 -> "1"   // 选 risky
            R.id.L3,
            R.id.M3,
            R.id.N3,
            R.id.O3,
            R.id.P3,
            R.id.Q3,
            R.id.R3 -> "0"   // 选 safe
            else -> "-1"
        }
    }

    /**
     * 所有题目都已作答时才启用提交按钮
     */
    private fun updateSubmitEnabled() {
        val allAnswered = radioIds.all { findViewById<RadioGroup>(it)!!.checkedRadioButtonId != -1 }
        getBinding()?.button?.isEnabled = allAnswered
    }

    /**
     * 判定该题是否选了 risky 选项
     */
    private fun isRiskSelected(id: Int): Boolean {
        val checked = findViewById<RadioGroup>(id)!!.checkedRadioButtonId
        // Reads the view rather than answers; the result is true exactly when that group's stored
        // answer would be "1".
        return checked == R.id.D3
                || checked == R.id.E3
                || checked == R.id.F3
                || checked == R.id.G3
                || checked == R.id.H3
                || checked == R.id.I3
                || checked == R.id.J3
    }

    /**
     * 提交问卷，成功后按是否有风险答案跳转
     */
    private fun submitQuestionnaire(answers: List<String>) {
        ProfileService.getInstance().submitQuestionnaire(
            answers[0],
            answers[1],
            answers[2],
            answers[3],
            answers[4],
            answers[5],
            answers[6],
            object : BaseObserver() {
                override fun onSuccess(data: HttpResponse) {
        // Example: answers "0","1","0","0","0","0","0" give hasRisk true because the second group
        // holds a risky option, so SportRecipelBadActivity opens. Navigation happens only inside
        // onSuccess.
        val hasRisk = radioIds.any { isRiskSelected(it) }
        if (hasRisk) {
            val intent = Intent(
                this@SportQuestionnaireActivity,
                SportRecipelBadActivity::class.java
            ).apply {
                // REORDER_TO_FRONT brings an existing instance of the target activity in the task
                // to the front instead of stacking a new one.
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
            ActivityUtils.startActivity(intent)
            // Finishing removes the questionnaire, so pressing back on the next page does not
            // return to it.
            finish()
        } else {
            val intent = Intent(
                this@SportQuestionnaireActivity,
                SportUserInfoActivity::class.java
            ).apply {
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
            ActivityUtils.startActivity(intent)
            finish()
        }
                }
            }
        )
    }
}
