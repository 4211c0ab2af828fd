/*
 * Computes the point at a given distance and angle in degrees from a center point. A second method
 * adds a base angle, wraps the sum with % 360 and delegates to the first.
 */
package cn.dalvero.lyva.utils.common;

import android.graphics.PointF;

import org.jetbrains.annotations.NotNull;

public final class GeometryUtils {

    @NotNull
    public static final GeometryUtils INSTANCE = new GeometryUtils();

    private GeometryUtils() {
    }

    /**
     * Returns the point at distance {@code radius} from ({@code x}, {@code y}) in the direction
     * {@code angle}, given in degrees.
     */
    @NotNull
    public final PointF offsetPoint(float x, float y, float radius, float angle) {
        // Every branch works out to adding cos(angle)·radius to x and sin(angle)·radius to y; the
        // branches only rewrite this through an acute reference angle and signs. Example: angle
        // 135, radius 10 from (0, 0) uses a 45° reference and gives about (-7.07, 7.07).
        float radians = (float) (angle * 3.141592653589793d / 180.0d);
        if (angle < 90.0f) {
            x += (float) Math.cos(radians) * radius;
            y += (float) Math.sin(radians) * radius;
        } else if (angle == 90.0f) {
            y += radius;
        } else if (angle > 90.0f && angle < 180.0f) {
            float quadrantRadians = (float) ((180 - angle) * 3.141592653589793d / 180.0d);
            x -= (float) Math.cos(quadrantRadians) * radius;
            y += (float) Math.sin(quadrantRadians) * radius;
        } else if (angle == 180.0f) {
            x -= radius;
        } else if (angle > 180.0f && angle < 270.0f) {
            float quadrantRadians = (float) ((angle - 180) * 3.141592653589793d / 180.0d);
            x -= (float) Math.cos(quadrantRadians) * radius;
            y -= (float) Math.sin(quadrantRadians) * radius;
        } else if (angle == 270.0f) {
            y -= radius;
        } else {
            // Angles of 360 and above also land here; because cos(360 - a) = cos a and -sin(360 -
            // a) = sin a, the result stays correct.
            float quadrantRadians = (float) ((360 - angle) * 3.141592653589793d / 180.0d);
            x += (float) Math.cos(quadrantRadians) * radius;
            y -= (float) Math.sin(quadrantRadians) * radius;
        }
        return new PointF(x, y);
    }

    @NotNull
    public final PointF offsetPointFromBaseAngle(float x, float y, float radius, float angle, float baseAngle) {
        // The float % keeps the sign of the sum: base 300 plus 90 gives 30, while a sum of -30
        // stays -30 and takes the first branch, where cos and sin still give the right point.
        return offsetPoint(x, y, radius, (baseAngle + angle) % 360);
    }
}
