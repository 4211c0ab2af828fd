// Stand-in for AMap's map controller (com.amap.api.maps.AMap): keeps the markers, lines, circles and camera the
// app sets, which TextureMapView draws.
package com.amap.api.maps;

import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    final List<Circle> circles = new ArrayList<>();
    CameraUpdate camera;
    private final TextureMapView view;
    private final UiSettings uiSettings = new UiSettings();
    private OnMapLoadedListener loadedListener;
    private boolean loaded;

    AMap(TextureMapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        loadedListener = listener;
    }

    /** The first layout of the view counts as the map having loaded. */
    void onLoaded() {
        if (loaded) {
            return;
        }
        loaded = true;
        if (loadedListener != null) {
            loadedListener.onMapLoaded();
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, view);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines, view);
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, circles, view);
        circles.add(circle);
        view.invalidate();
        return circle;
    }

    /** Moves at once: there is no animation to wait for. */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        camera = update;
        view.invalidate();
        // onFinish runs inside this call, before it returns, and onCancel is never called; in AMap
        // the callback comes only once the animation ends or is interrupted.
        if (callback != null) {
            callback.onFinish();
        }
    }
}
