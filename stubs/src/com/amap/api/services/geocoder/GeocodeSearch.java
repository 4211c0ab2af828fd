// Stand-in for AMap's geocoder (com.amap.api.services.geocoder.GeocodeSearch; the served one asks AMap's
// web service): names the point after the nearest city of a small table, within 100 km, else leaves the
// address empty. The result arrives on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    // latitude, longitude, province, city, district (the city's central district)
    private static final Object[][] CITIES = {
            {29.0785, 119.6474, "浙江省", "金华市", "婺城区"},
            {30.2741, 120.1551, "浙江省", "杭州市", "上城区"},
            {29.8683, 121.5440, "浙江省", "宁波市", "海曙区"},
            {27.9949, 120.6994, "浙江省", "温州市", "鹿城区"},
            {31.2304, 121.4737, "上海市", "上海市", "黄浦区"},
            {32.0603, 118.7969, "江苏省", "南京市", "玄武区"},
            {39.9042, 116.4074, "北京市", "北京市", "东城区"},
            {23.1291, 113.2644, "广东省", "广州市", "越秀区"},
            {22.5431, 114.0579, "广东省", "深圳市", "福田区"},
            {30.5728, 104.0668, "四川省", "成都市", "锦江区"},
    };
    private static final double MAX_KM = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The code passed on is always 1000 (CODE_AMAP_SUCCESS), even when no table city lies within
     * 100 km and the address is empty; AMap's service reports its own code for each request.
     */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        RegeocodeResult result = new RegeocodeResult(nearestCity(query.getPoint()));
        handler.post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private static RegeocodeAddress nearestCity(LatLonPoint point) {
        Object[] nearest = null;
        double nearestKm = MAX_KM;
        for (Object[] city : CITIES) {
            double km = distanceKm(point.getLatitude(), point.getLongitude(), (double) city[0], (double) city[1]);
            if (km <= nearestKm) {
                nearest = city;
                nearestKm = km;
            }
        }
        if (nearest == null) {
            return new RegeocodeAddress("", "", "");
        }
        return new RegeocodeAddress((String) nearest[2], (String) nearest[3], (String) nearest[4]);
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
