// Replacement of XPopup's (com.lxj.xpopup, not served on Maven Central) popup options, set by XPopup.Builder
// and read by BasePopupView: only the options the app sets.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean enableDrag = true;
    public boolean hasShadowBg = true;
    public int popupWidth;
    public View atView;
}
