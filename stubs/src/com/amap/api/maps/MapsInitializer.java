// Stand-in for AMap's map SDK set-up (com.amap.api.maps.MapsInitializer; the served 3dmap 8.0.0 has no
// privacy calls): keeps the user's privacy answers, and TextureMapView makes no map until both are given.
package com.amap.api.maps;

import android.content.Context;
import android.content.SharedPreferences;

public final class MapsInitializer {

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("amap_privacy", Context.MODE_PRIVATE);
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        prefs(context).edit().putBoolean("shown", isContains && isShow).apply();
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        prefs(context).edit().putBoolean("agreed", isAgree).apply();
    }

    static boolean isPrivacyAgreed(Context context) {
        SharedPreferences prefs = prefs(context);
        return prefs.getBoolean("shown", false) && prefs.getBoolean("agreed", false);
    }
}
