/*
 * Callback for a secondary action, passing one arbitrary object along.
 */
package cn.dalvero.lyva.interfaces.btnClickListener;

public interface OnOtherListener {
    void onOtherClick(Object otherClass);
}
