// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): three linked wheels fed by a
// LinkageProvider; choosing on one level refills the levels below it, and every choice is reported
// to the OnLinkageSelectedListener.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

public class LinkageWheelLayout extends LinearLayout {

    private final WheelView firstWheel;
    private final WheelView secondWheel;
    private final WheelView thirdWheel;
    private LinkageProvider provider;
    private OnLinkageSelectedListener listener;

    public LinkageWheelLayout(Context context) {
        this(context, null);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        firstWheel = addWheel(context);
        secondWheel = addWheel(context);
        thirdWheel = addWheel(context);
        OnWheelChangedListener linkage = new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(WheelView view, int offset) {
            }

            @Override
            public void onWheelSelected(WheelView view, int position) {
                if (view == firstWheel) {
                    fillSecond(0);
                    fillThird(0);
                } else if (view == secondWheel) {
                    fillThird(0);
                }
                if (listener != null) {
                    listener.onLinkageSelected(firstWheel.getCurrentItem(), secondWheel.getCurrentItem(),
                            provider.thirdLevelVisible() ? thirdWheel.getCurrentItem() : null);
                }
            }

            @Override
            public void onWheelScrollStateChanged(WheelView view, int state) {
            }

            @Override
            public void onWheelLoopFinished(WheelView view) {
            }
        };
        firstWheel.setOnWheelChangedListener(linkage);
        secondWheel.setOnWheelChangedListener(linkage);
        thirdWheel.setOnWheelChangedListener(linkage);
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
        this.listener = listener;
    }

    public void setData(LinkageProvider provider) {
        this.provider = provider;
        thirdWheel.setVisibility(provider.thirdLevelVisible() ? VISIBLE : GONE);
        firstWheel.setData(provider.provideFirstData(), 0);
        fillSecond(0);
        fillThird(0);
    }

    /** Shows these items of the data set before; an item not found (or null) shows the first entry. */
    public void setDefaultValue(Object first, Object second, Object third) {
        if (provider == null) {
            return;
        }
        // Items are found here by equals through each wheel's own data (indexOf), and an item that
        // is not found falls back to the first row; AndroidPicker's own layout looks up default
        // indexes through its LinkageProvider instead.
        firstWheel.setDefaultPosition(Math.max(0, firstWheel.getData().indexOf(first)));
        fillSecond(0);
        secondWheel.setDefaultPosition(Math.max(0, secondWheel.getData().indexOf(second)));
        fillThird(0);
        thirdWheel.setDefaultPosition(Math.max(0, thirdWheel.getData().indexOf(third)));
    }

    private void fillSecond(int position) {
        secondWheel.setData(firstWheel.getData().isEmpty() ? null
                : provider.linkageSecondData(firstWheel.getCurrentPosition()), position);
    }

    private void fillThird(int position) {
        List<?> third = provider.thirdLevelVisible() && !secondWheel.getData().isEmpty()
                ? provider.linkageThirdData(firstWheel.getCurrentPosition(), secondWheel.getCurrentPosition()) : null;
        thirdWheel.setData(third, position);
    }
}
