// Stand-in for Alibaba Cloud number authentication's result callback (com.mobile.auth.gatewayauth.TokenResultListener,
// not served on Maven Central): each call carries a TokenRet as JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
