// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): the date a DateWheelLayout reports.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDateSelectedListener {

    void onDateSelected(int year, int month, int day);
}
