// Replacement of XPopup's (com.lxj.xpopup, not served on Maven Central) centered popup: the content sits
// in the middle of the screen (BasePopupView's default placement).
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
