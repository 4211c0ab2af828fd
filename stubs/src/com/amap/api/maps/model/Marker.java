// Stand-in for a marker on AMap's map (com.amap.api.maps.model.Marker): stays on its map until removed.
package com.amap.api.maps.model;

import android.view.View;

import java.util.List;

public final class Marker {
    private final MarkerOptions options;
    private final List<Marker> map;
    private final View view;

    public Marker(MarkerOptions options, List<Marker> map, View view) {
        this.options = options;
        this.map = map;
        this.view = view;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public void remove() {
        map.remove(this);
        view.invalidate();
    }
}
