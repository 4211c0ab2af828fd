/*
 * MotionLayout transition listener whose only required method is onTransitionCompleted; the other
 * callbacks default to doing nothing, so subclasses override just what they need.
 */
package cn.dalvero.lyva.interfaces.common;

import androidx.constraintlayout.motion.widget.MotionLayout;

public abstract class MotionTransitionListener implements MotionLayout.TransitionListener {
    @Override
    public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
    }

    @Override
    public abstract void onTransitionCompleted(MotionLayout motionLayout, int currentId);

    @Override
    public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
    }

    public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }
}
