/*
 * Confirm-button callback with no arguments and no return value.
 */
package cn.dalvero.lyva.interfaces.btnClickListener;

public interface OnSureListener {
    void onClick();
}
