/*
 * Bottom popup that confirms a phone number change. onCreate builds a three-part styled message: a
 * header line, the masked phone number from UserPreferences on its own line, and a closing
 * question. It then wires one button to close the popup and another to open ChangePhoneActivity
 * and close it.
 */
package cn.dalvero.lyva.utils.pop.common.bottom

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import cn.dalvero.lyva.R
import cn.dalvero.lyva.ui.activity.user.ChangePhoneActivity
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import cn.dalvero.lyva.utils.pop.base.BaseBindingBottomPop
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import app.databinding.IncludeHeaderDividerBinding
import util.PhoneMasker

class ChangePhoneBottomPop(context: Context) :
    BaseBindingBottomPop<IncludeHeaderDividerBinding>(context) {
    override fun getImplLayoutId(): Int {
        return cn.dalvero.lyva.R.layout.pop_change_phone
    }

    override fun onCreate() {
        super.onCreate()
        binding?.apply {
            val str = SpannableStringBuilder()
            val headSpan = ForegroundColorSpan(ColorUtils.getColor(R.color.black_text))
            // Each segment records its start before appending, so its color span covers exactly
            // the appended text. With INCLUSIVE_EXCLUSIVE, text inserted at a segment's start
            // takes its color, but text appended after the segment does not.
            val headStart = str.length
            str.append("当前绑定的手机号为")
            str.append("\n")
            str.setSpan(headSpan, headStart, str.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            val phoneSpan = ForegroundColorSpan(ColorUtils.getColor(R.color.amalie))
            val phoneStart = str.length
            str.append(PhoneMasker.maskPhone(UserPreferences.getPhone().toString()))
            str.append("\n")
            str.setSpan(phoneSpan, phoneStart, str.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // The bold span covers the last 11 characters built so far, including the trailing
            // newline, so how much of the number is bold depends on the masked string's length.
            str.setSpan(StyleSpan(Typeface.BOLD), str.length - 11, str.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            val tailSpan = ForegroundColorSpan(ColorUtils.getColor(R.color.black_text))
            val tailStart = str.length
            str.append("是否确认修改？")
            str.setSpan(tailSpan, tailStart, str.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // Copies the builder into an immutable spanned text for display.
            secondText.text = SpannedString(str)
            firstText.setOnClickListener { dismiss() }
            thirdText.setOnClickListener {
                ActivityUtils.startActivity(ChangePhoneActivity::class.java)
                dismiss()
            }
        }
    }
}
