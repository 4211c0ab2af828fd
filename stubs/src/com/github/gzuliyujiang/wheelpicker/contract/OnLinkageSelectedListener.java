// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): the items a LinkageWheelLayout
// reports (third is null when that level is hidden or empty).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkageSelectedListener {

    void onLinkageSelected(Object first, Object second, Object third);
}
