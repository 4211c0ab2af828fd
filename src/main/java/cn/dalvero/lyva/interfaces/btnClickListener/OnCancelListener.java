/*
 * Cancel-button callback that carries an arbitrary extra object to the handler.
 */
package cn.dalvero.lyva.interfaces.btnClickListener;

public interface OnCancelListener {
    void onCancelClick(Object otherData);
}
