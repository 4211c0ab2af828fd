// Stand-in for number authentication's auth-page click callback (com.mobile.auth.gatewayauth.AuthUIControlClickListener,
// not served): the control's code and a JSON payload.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
