/*
 * Shows the raw body of a Umeng push message on a text screen. The notify-click handler gets the
 * launch intent in initView and any later intent through onNewIntent, and its onMessage callback
 * writes the body into the text view.
 */
package cn.dalvero.lyva.ui.activity.common

import kotlinx.coroutines.Dispatchers
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.lifecycleScope
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import com.umeng.message.UmengNotifyClick
import com.umeng.message.entity.UMessage
import app.databinding.TextBinding
import kotlinx.coroutines.launch

/**
 * 推送消息页面
 */
class MfrMessageActivity : BaseActivity2<TextBinding>() {

    private val notifyClickHandler = object : UmengNotifyClick() {
        override fun onMessage(msg: UMessage) {
            val body = msg.raw.toString()
            Log.d(className, "body: $body")
            // An empty body is only logged and leaves the text unchanged.
            if (!TextUtils.isEmpty(body)) {
                // The text view is updated in a coroutine on the main dispatcher.
                lifecycleScope.launch(Dispatchers.Main) {
                    binding?.textView?.text = body
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        notifyClickHandler.onNewIntent(intent)
    }

    override fun getLayoutId(): Int = R.layout.activity_mfr_message

    override fun initView(savedInstanceState: Bundle?) {
        notifyClickHandler.onCreate(this, intent)
    }
}
