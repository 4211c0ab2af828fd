// Stand-in for a circle on AMap's map (com.amap.api.maps.model.Circle): stays on its map until removed.
package com.amap.api.maps.model;

import android.view.View;

import java.util.List;

public final class Circle {
    private final CircleOptions options;
    private final List<Circle> map;
    private final View view;

    public Circle(CircleOptions options, List<Circle> map, View view) {
        this.options = options;
        this.map = map;
        this.view = view;
    }

    public LatLng getCenter() {
        return options.center;
    }

    public double getRadius() {
        return options.radius;
    }

    public int getFillColor() {
        return options.fillColor;
    }

    public int getStrokeColor() {
        return options.strokeColor;
    }

    public void remove() {
        map.remove(this);
        view.invalidate();
    }
}
