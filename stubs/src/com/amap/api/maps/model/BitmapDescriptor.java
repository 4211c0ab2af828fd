// Stand-in for AMap's marker image (com.amap.api.maps.model.BitmapDescriptor): the drawable resource it names.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
