package timer

import android.os.CountDownTimer

/**
 * CountDownTimer whose finish needs no override.
 */
abstract class BaseCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {
    /**
     * Empty, so subclasses need only override onTick.
     */
    override fun onFinish() {}
}
