// Replacement of XPopup's (com.lxj.xpopup, not served on Maven Central) confirm-button callback: written from the app's calls.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
