// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelview): a vertical wheel of text rows; it
// holds its data, is scrolled or tapped to a row (or set by setDefaultPosition) and reports to its
// OnWheelChangedListener. Drawn plainly: the selected row dark in the middle, its neighbours grey.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    private static final int VISIBLE_ITEMS = 5;

    private final List<Object> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private final int touchSlop;
    private OnWheelChangedListener listener;
    private int defaultPosition;
    private int currentPosition;
    // px the wheel is dragged past currentPosition, positive towards the later items
    private float offset;
    private float downY;
    private float lastY;
    private int downPosition;
    private boolean dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    public void setData(List<?> list) {
        setData(list, defaultPosition);
    }

    public void setData(List<?> list, int defaultPosition) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        setDefaultPosition(defaultPosition);
    }

    public List<?> getData() {
        return data;
    }

    /** Shows position (kept within the data) without reporting it to the listener. */
    public void setDefaultPosition(int position) {
        defaultPosition = position;
        currentPosition = clamp(position);
        offset = 0;
        invalidate();
    }

    public int getDefaultPosition() {
        return defaultPosition;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return data.isEmpty() ? null : (T) data.get(currentPosition);
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    private int clamp(int position) {
        return data.isEmpty() ? 0 : Math.max(0, Math.min(position, data.size() - 1));
    }

    private String textAt(int position) {
        Object item = data.get(position);
        if (item instanceof TextProvider) {
            return ((TextProvider) item).provideText();
        }
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    /**
     * Rows are drawn flat, at one size, in fixed colours. The library's wheel can curve its rows
     * and takes its text colours, sizes and indicator from XML attributes and setters. This stub
     * reads none of these, and its constructor passes attrs only to View.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        paint.setColor(0xFFE0E0E0);
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int row = -VISIBLE_ITEMS / 2 - 1; row <= VISIBLE_ITEMS / 2 + 1; row++) {
            int position = currentPosition + row;
            if (position < 0 || position >= data.size()) {
                continue;
            }
            paint.setColor(row == 0 ? 0xFF333333 : 0xFF999999);
            paint.setFakeBoldText(row == 0);
            float y = centerY + row * itemHeight - offset;
            canvas.drawText(textAt(position), centerX, y - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                downPosition = currentPosition;
                dragged = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onWheelScrollStateChanged(this, SCROLL_STATE_DRAGGING);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getY();
                lastY = event.getY();
                dragged |= Math.abs(event.getY() - downY) > touchSlop;
                scrollBy(dy);
                if (listener != null) {
                    listener.onWheelScrolled(this, (int) dy);
                }
                return true;
            // On lift the wheel stops on the nearest row at once (settle clears offset). The
            // library's wheel flings on with the finger's speed and then animates into place.
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    // a tap selects the row under the finger
                    currentPosition = clamp(currentPosition + Math.round((event.getY() - getHeight() / 2f) / itemHeight));
                    performClick();
                }
                settle();
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void scrollBy(float dy) {
        offset += dy;
        while (offset >= itemHeight / 2f && currentPosition < data.size() - 1) {
            currentPosition++;
            offset -= itemHeight;
        }
        while (offset <= -itemHeight / 2f && currentPosition > 0) {
            currentPosition--;
            offset += itemHeight;
        }
        offset = Math.max(-itemHeight / 2f, Math.min(offset, itemHeight / 2f));
        invalidate();
    }

    private void settle() {
        offset = 0;
        invalidate();
        if (listener != null) {
            listener.onWheelScrollStateChanged(this, SCROLL_STATE_IDLE);
            if (currentPosition != downPosition) {
                listener.onWheelSelected(this, currentPosition);
            }
        }
    }
}
