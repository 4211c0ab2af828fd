// Stand-in for Huawei Scan Kit's code kinds (com.huawei.hms.ml.scan.HmsScanBase, not served on Maven
// Central): bit flags of the two kinds the app scans for.
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int DATAMATRIX_SCAN_TYPE = 1 << 1;
}
