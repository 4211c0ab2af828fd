// Stand-in for Huawei Scan Kit's scan-result callback (com.huawei.hms.hmsscankit.OnResultCallback, not served).
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
