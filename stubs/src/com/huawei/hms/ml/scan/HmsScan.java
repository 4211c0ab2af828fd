// Stand-in for Huawei Scan Kit's decoded code (com.huawei.hms.ml.scan.HmsScan, not served): its text.
package com.huawei.hms.ml.scan;

public class HmsScan {
    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
