// Stand-in for AMap's reverse-geocode query (com.amap.api.services.geocoder.RegeocodeQuery): the point to
// name; radius and coordinate type do not matter to the stand-in, which names whole cities.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint point;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
