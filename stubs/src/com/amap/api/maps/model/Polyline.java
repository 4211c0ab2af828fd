// Stand-in for a line on AMap's map (com.amap.api.maps.model.Polyline): stays on its map until removed.
package com.amap.api.maps.model;

import android.graphics.Color;
import android.view.View;

import java.util.List;

public final class Polyline {
    private final PolylineOptions options;
    private final List<Polyline> map;
    private final View view;

    public Polyline(PolylineOptions options, List<Polyline> map, View view) {
        this.options = options;
        this.map = map;
        this.view = view;
    }

    public List<LatLng> getPoints() {
        return options.points;
    }

    public float getWidth() {
        return options.width;
    }

    /** The colour of the segment that starts at point {@code index}: its own when graded, else the first. */
    public int getColor(int index) {
        if (options.colors.isEmpty()) {
            return Color.BLUE;
        }
        return options.colors.get(options.gradient ? Math.min(index, options.colors.size() - 1) : 0);
    }

    public void remove() {
        map.remove(this);
        view.invalidate();
    }
}
