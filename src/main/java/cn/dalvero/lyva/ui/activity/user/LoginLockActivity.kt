/*
 * Shows how long login stays locked after code errors. The initial text comes from
 * CodeErrLock.leftUnlockTime, and the lock's timer is started when errLock is false. Updates
 * arrive as MessageEvent code 3013 through the EventBus registration. The event message replaces
 * the subtitle, and the event data, cast to Boolean, is logged.
 */
package cn.dalvero.lyva.ui.activity.user

import android.os.Bundle
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.utils.common.CodeErrLock
import cn.dalvero.lyva.utils.common.DebugLog
import cn.dalvero.lyva.utils.common.StatusBarHelper
import app.databinding.VerifyCodeBinding
import event.MessageEvent

class LoginLockActivity : BaseActivity2<VerifyCodeBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_login_lock

    override fun initView(savedInstanceState: Bundle?) {
        // Registration comes before startTimer, so events that the timer raises can reach
        // onMessageEvent.
        registerEventBus()
        StatusBarHelper.applyTransparentStatusBarWithView(this, binding.imageView)
        val binding = binding
        binding?.apply {
            imageView.setOnClickListener {
                onCloseClicked()
            }
            subtitleView.text =
                CodeErrLock.instance.leftUnlockTime
            if (!CodeErrLock.instance.errLock) {
                // The timer starts only while errLock is false.
                CodeErrLock.instance.startTimer()
            }


        }
    }
    override fun onMessageEvent(event: MessageEvent?) {
        if (event != null && event.code == 3013) {
            binding?.apply {
                subtitleView.text = event.message
            }
            // The data must be a Boolean; any other type throws ClassCastException here.
            val isErrLock = event.data as Boolean
            DebugLog.instance.logKeyValues(
                className,
                "onMessageEvent",
                arrayOf("unlockTime", "isErrLock"),
                arrayOf<Any>(event.message.toString(), isErrLock.toString())
            )
        }
    }


    //关闭
    private fun onCloseClicked() {
        finish()
    }
}
