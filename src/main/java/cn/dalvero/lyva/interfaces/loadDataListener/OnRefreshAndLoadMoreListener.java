package cn.dalvero.lyva.interfaces.loadDataListener;

/**
 * Joins refresh and load-more callbacks so one object can handle both.
 */
public interface OnRefreshAndLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
