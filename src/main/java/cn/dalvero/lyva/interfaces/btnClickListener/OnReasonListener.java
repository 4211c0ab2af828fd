/*
 * Callback that delivers the reason string chosen by the user.
 */
package cn.dalvero.lyva.interfaces.btnClickListener;

public interface OnReasonListener {
    void onReasonClick(String reason);
}
