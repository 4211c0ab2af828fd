// Stand-in for AMap's map view (com.amap.api.maps.TextureMapView; the served 3dmap renders through native
// GL that cannot load here): holds one AMap once the privacy answers are given, and draws a plain
// background with the map's circles, lines and markers placed inside the camera's bounds.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.List;

public class TextureMapView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AMap map;

    public TextureMapView(Context context) {
        this(context, null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(238, 236, 228));
    }

    public void onCreate(Bundle savedInstanceState) {
        if (map == null && MapsInitializer.isPrivacyAgreed(getContext())) {
            map = new AMap(this);
        }
    }

    /** Null until onCreate ran with the privacy answers given. */
    public AMap getMap() {
        return map;
    }

    // No render thread or tiles: nothing to pause, resume or save.
    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        map = null;
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (map != null) {
            map.onLoaded();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CameraUpdate camera = map == null ? null : map.camera;
        // Until animateCamera has run, only the background is drawn, whereas AMap shows its
        // default view at once.
        if (camera == null) {
            return;
        }
        for (Circle circle : map.circles) {
            // Metres to degrees of latitude (about 111.32 km each), then to pixels on the y axis.
            LatLng edge = new LatLng(circle.getCenter().latitude + circle.getRadius() / 111320.0, circle.getCenter().longitude);
            float radius = Math.abs(y(camera, circle.getCenter()) - y(camera, edge));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.getFillColor());
            canvas.drawCircle(x(camera, circle.getCenter()), y(camera, circle.getCenter()), radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4f);
            paint.setColor(circle.getStrokeColor());
            canvas.drawCircle(x(camera, circle.getCenter()), y(camera, circle.getCenter()), radius, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline line : map.polylines) {
            List<LatLng> points = line.getPoints();
            paint.setStrokeWidth(line.getWidth());
            for (int i = 1; i < points.size(); i++) {
                paint.setColor(line.getColor(i - 1));
                canvas.drawLine(x(camera, points.get(i - 1)), y(camera, points.get(i - 1)),
                        x(camera, points.get(i)), y(camera, points.get(i)), paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        // Every marker is a 12-pixel dark grey dot whatever icon its options give, unlike AMap,
        // which draws the marker's icon.
        for (Marker marker : map.markers) {
            canvas.drawCircle(x(camera, marker.getPosition()), y(camera, marker.getPosition()), 12f, paint);
        }
    }

    /**
     * Longitude and latitude map linearly onto the padded view, not through AMap's Mercator
     * projection, so shapes far from the equator look stretched.
     */
    private float x(CameraUpdate camera, LatLng point) {
        double span = camera.bounds.northeast.longitude - camera.bounds.southwest.longitude;
        double part = span == 0 ? 0.5 : (point.longitude - camera.bounds.southwest.longitude) / span;
        return (float) (camera.paddingLeft + part * (getWidth() - camera.paddingLeft - camera.paddingRight));
    }

    private float y(CameraUpdate camera, LatLng point) {
        double span = camera.bounds.northeast.latitude - camera.bounds.southwest.latitude;
        double part = span == 0 ? 0.5 : (camera.bounds.northeast.latitude - point.latitude) / span;
        return (float) (camera.paddingTop + part * (getHeight() - camera.paddingTop - camera.paddingBottom));
    }
}
