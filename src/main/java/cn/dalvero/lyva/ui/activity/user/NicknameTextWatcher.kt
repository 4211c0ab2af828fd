/*
 * Updates the nickname length counter and the save button after every edit of the nickname field.
 * The counter shows the length out of 16 and switches to the over-limit colour past 16 characters.
 * The save button is enabled for any non-empty text, which leaves the length check to the
 * activity's save handler.
 */
package cn.dalvero.lyva.ui.activity.user

import app.databinding.NicknameActivityBinding
import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import cn.dalvero.lyva.R
import com.blankj.utilcode.util.ColorUtils

// 昵称输入监听
class NicknameTextWatcher(private val binding: NicknameActivityBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    @SuppressLint("SetTextI18n")
    override fun afterTextChanged(s: Editable?) {
        if (s == null) {
            binding.tvCount.setTextColor(ColorUtils.getColor(R.color.count_normal))
            binding.tvCount.text = "0/16"
        }else {
            if (s.length <= 16) {
                binding.tvCount.setTextColor(ColorUtils.getColor(R.color.count_normal))
            }else {
                binding.tvCount.setTextColor(ColorUtils.getColor(R.color.count_over_limit))
            }
            // For example, 17 characters show "17/16" in the over-limit colour, and 16 characters
            // show "16/16" in the normal colour.
            binding.tvCount.text = "${s.length}/16"
        }

        if (s.isNullOrEmpty()) {
            binding.btnSave.isEnabled = false
        }else {
            binding.btnSave.isEnabled = true
        }
    }

}
