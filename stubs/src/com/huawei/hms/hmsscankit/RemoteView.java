// Stand-in for Huawei Scan Kit's camera scanner view (com.huawei.hms.hmsscankit.RemoteView, not served):
// a plain dark preview with no camera; a test or the start command hands it camera frames through
// onPreviewFrame, which between onResume and onPause are decoded (ScanUtil) and passed to the result
// callback. Without continuous scanning the preview stops after the first code. The torch is a flag.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {
    private final boolean continuouslyScan;
    private final int formats;
    private OnResultCallback callback;
    private boolean previewing;
    private boolean lightOn;

    RemoteView(Context context, boolean continuouslyScan, int formats) {
        super(context);
        this.continuouslyScan = continuouslyScan;
        this.formats = formats;
        setBackgroundColor(Color.BLACK);
    }

    public static class Builder {
        private Activity context;
        private boolean continuouslyScan;
        private int formats;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setContinuouslyScan(boolean continuouslyScan) {
            this.continuouslyScan = continuouslyScan;
            return this;
        }

        public Builder setFormat(int format, int... moreFormats) {
            formats = format;
            for (int more : moreFormats) {
                formats |= more;
            }
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context, continuouslyScan, formats);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preview fills the room it is given, as a camera preview does.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    /** A camera frame (stand-in entry): decoded only while the preview runs. */
    public void onPreviewFrame(Bitmap frame) {
        if (!previewing) {
            return;
        }
        HmsScan[] result = ScanUtil.decode(frame, formats, false);
        if (result.length == 0) {
            return;
        }
        if (!continuouslyScan) {
            previewing = false;
        }
        if (callback != null) {
            callback.onResult(result);
        }
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    public boolean switchLight() {
        lightOn = !lightOn;
        return lightOn;
    }

    /**
     * These lifecycle calls do nothing here or only toggle decoding, unlike Scan Kit's RemoteView,
     * which opens, runs and releases the camera through them.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        previewing = true;
    }

    public void onPause() {
        previewing = false;
    }

    public void onStop() {
        previewing = false;
    }

    public void onDestroy() {
        previewing = false;
        callback = null;
    }
}
