/*
 * Callback asking the receiver to load the next page of data.
 */
package cn.dalvero.lyva.interfaces.loadDataListener;

public interface OnLoadMoreListener {
    void onLoadMoreData();
}
