// Stand-in for Umeng analytics' event reporting (com.umeng.analytics.MobclickAgent; the served
// com.umeng.umsdk:common has no stack-map frames in its class files and fails the JVM's verifier here):
// writes each event to the log instead of sending it.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
        Log.i("MobclickAgent", eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.i("MobclickAgent", eventId + ": " + label);
    }
}
