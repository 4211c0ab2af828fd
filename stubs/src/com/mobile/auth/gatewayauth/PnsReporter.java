// Stand-in for number authentication's logger switch (com.mobile.auth.gatewayauth.PnsReporter, not served):
// when on, the stand-in logs each result it sends.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    boolean loggerEnabled;

    public void setLoggerEnable(boolean enable) {
        loggerEnabled = enable;
    }
}
