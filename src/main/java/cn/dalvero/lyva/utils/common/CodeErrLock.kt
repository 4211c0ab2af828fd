/*
 * Runs a ten-minute lock countdown, shared through a lazily created singleton. startTimer sets
 * errLock and starts a CountDownTimer that ticks every second. Each tick updates leftUnlockTime
 * and posts a MessageEvent with code 3013 on EventBus. When the countdown finishes, the lock is
 * cleared, a final event is posted and the time text is reset to "10:00".
 */
package cn.dalvero.lyva.utils.common

import android.os.CountDownTimer
import org.greenrobot.eventbus.EventBus
import event.MessageEvent

class CodeErrLock {
    private val tag: String = "CodeErrLockUtils"//日志TAG
    var errLock: Boolean = false
    var leftUnlockTime = "10:00"
    private val timer: CountDownTimer = object : CountDownTimer(600 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            leftUnlockTime = TimeUtils2.formatMinutesSeconds(millisUntilFinished / 1000)
            EventBus.getDefault()
                .post(MessageEvent(3013, leftUnlockTime, errLock))
            DebugLog.instance.logKeyValues(
                tag,
                "onTick",
                arrayOf("leftUnlockTime", "isErrLock"),
                arrayOf(leftUnlockTime, errLock.toString())
            )
        }

        override fun onFinish() {
            errLock = false
            // The final event still carries the last tick's time text, because the reset to
            // "10:00" happens only after posting.
            EventBus.getDefault().post(MessageEvent(3013, leftUnlockTime, errLock))
            leftUnlockTime = "10:00"
            DebugLog.instance.logKeyValues(
                tag,
                "onTick1",
                arrayOf("leftUnlockTime", "isErrLock"),
                arrayOf(leftUnlockTime, errLock.toString())
            )
        }

    }

    /**
     * errLock stays true for the whole countdown. Only onFinish clears it.
     */
    fun startTimer() {
        if (!errLock) errLock = true
        timer.start()
    }


    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { CodeErrLock() }
    }
}
