/*
 * Click callback that reports the index of the clicked item.
 */
package cn.dalvero.lyva.interfaces.btnClickListener;

public interface ReadAgreeClickListener {
    void onClickPosition(int position);
}
