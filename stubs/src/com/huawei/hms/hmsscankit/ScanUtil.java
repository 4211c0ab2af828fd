// Stand-in for Huawei Scan Kit's still-picture decoder (com.huawei.hms.hmsscankit.ScanUtil, not served):
// decodes with ZXing (com.google.zxing:core).
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class ScanUtil {

    /** The codes found in the picture: one entry, or none. */
    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        // Only photoMode is read from the options, and the context goes unused. Every kind ZXing
        // reads is tried, and at most one code is returned per picture, whereas Huawei's decoder
        // can report several codes found in one picture.
        return decode(bitmap, 0, options.photoMode);
    }

    /** formats: HmsScanBase flags, 0 for every kind ZXing reads. */
    static HmsScan[] decode(Bitmap bitmap, int formats, boolean tryHarder) {
        if (bitmap == null) {
            return new HmsScan[0];
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> kinds = new ArrayList<>();
        if ((formats & HmsScanBase.QRCODE_SCAN_TYPE) != 0) {
            kinds.add(BarcodeFormat.QR_CODE);
        }
        if ((formats & HmsScanBase.DATAMATRIX_SCAN_TYPE) != 0) {
            kinds.add(BarcodeFormat.DATA_MATRIX);
        }
        if (!kinds.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, kinds);
        }
        if (tryHarder) {
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        }
        try {
            BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            return new HmsScan[]{new HmsScan(new MultiFormatReader().decode(image, hints).getText())};
        } catch (NotFoundException e) {
            return new HmsScan[0];
        }
    }
}
