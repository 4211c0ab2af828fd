// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): the three linked levels of data a
// LinkageWheelLayout shows (for example province, city, county).
package com.github.gzuliyujiang.wheelpicker.contract;

import java.util.List;

public interface LinkageProvider {

    boolean thirdLevelVisible();

    List<?> provideFirstData();

    List<?> linkageSecondData(int firstIndex);

    List<?> linkageThirdData(int firstIndex, int secondIndex);
}
