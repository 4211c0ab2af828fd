/*
 * Nested-list click callback giving the outer index and the inner index.
 */
package cn.dalvero.lyva.interfaces.common;

public interface InnerAdapterClickListener {
    void click(int outter, int inner);
}
