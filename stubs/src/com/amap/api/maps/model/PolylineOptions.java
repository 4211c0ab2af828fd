// Stand-in for AMap's line options (com.amap.api.maps.model.PolylineOptions): the points, one colour per
// point when graded, and the width in pixels.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    final List<Integer> colors = new ArrayList<>();
    boolean gradient;
    float width = 10f;
    boolean geodesic;

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolylineOptions colorValues(List<Integer> colors) {
        this.colors.clear();
        this.colors.addAll(colors);
        return this;
    }

    public PolylineOptions useGradient(boolean gradient) {
        this.gradient = gradient;
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    /**
     * Only stored here; AMap draws such lines along great circles.
     */
    public PolylineOptions geodesic(boolean geodesic) {
        this.geodesic = geodesic;
        return this;
    }
}
