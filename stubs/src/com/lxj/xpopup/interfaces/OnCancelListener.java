// Replacement of XPopup's (com.lxj.xpopup, not served on Maven Central) cancel-button callback: written from the app's calls.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
