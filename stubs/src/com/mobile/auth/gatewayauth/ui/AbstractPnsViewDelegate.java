// Stand-in for number authentication's custom-layout hook (com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate,
// not served): told when the registered layout has been inflated on the auth page.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
