/*
 * Draws a light grey 270-degree track and then a green arc on the same oval, whose sweep is the
 * progress share of 270 degrees. setProgress clamps the value and asks for a redraw, and onDraw
 * fits the oval to the smaller side each time.
 */
package cn.dalvero.lyva.utils.widget.circleProgress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A 270-degree arc, open at the bottom, filled clockwise in proportion to progress (0 to 100).
 */
public class ArcProgress extends View {

    /**
     * Android measures angles clockwise from 3 o'clock, so 135 is lower left, and a 270 sweep ends
     * at 45, lower right, which leaves the bottom open.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float strokeWidth;
    private int progress;

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = DensityUtils.dpToPx(getResources(), 8f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped, so 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = strokeWidth / 2;
        float size = Math.min(getWidth(), getHeight());
        // Insetting by half the stroke keeps the thick line inside the view, and the oval is a
        // square of the smaller side placed at the top left.
        oval.set(half, half, size - half, size - half);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, paint);
        paint.setColor(Color.GREEN);
        // For progress 40 the green arc sweeps 270 × 40 / 100 = 108 degrees.
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * progress / 100f, false, paint);
    }
}
