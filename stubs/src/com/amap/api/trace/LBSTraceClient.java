// Stand-in for AMap's track-correction client (com.amap.api.trace.LBSTraceClient): the app only creates
// one and never asks it for a track.
package com.amap.api.trace;

import android.content.Context;

public class LBSTraceClient {

    public LBSTraceClient(Context context) {
    }
}
