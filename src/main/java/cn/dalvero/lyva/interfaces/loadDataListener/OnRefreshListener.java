/*
 * Callback asking the receiver to reload its data from the start.
 */
package cn.dalvero.lyva.interfaces.loadDataListener;

public interface OnRefreshListener {
    void onRefreshData();
}
