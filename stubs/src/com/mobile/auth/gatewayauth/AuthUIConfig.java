// Stand-in for number authentication's auth-page look (com.mobile.auth.gatewayauth.AuthUIConfig, not served):
// the settings by name. The stand-in page (AuthPage) shows the texts, colours, sizes and images it has
// room for; offsets, animations, orientation and the web page's look do not apply to it.
package com.mobile.auth.gatewayauth;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {
    private final Map<String, Object> values;

    AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    <T> T get(String name, T fallback) {
        Object value = values.get(name);
        return value == null ? fallback : (T) value;
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(values));
        }

        /**
         * The page never reads the status bar colour or the light flag, so the system bar keeps
         * its look, unlike the SDK, which applies them.
         */
        public Builder setStatusBarColor(int color) { return put("statusBarColor", color); }
        public Builder setLightColor(boolean light) { return put("lightColor", light); }
        public Builder setNavText(String text) { return put("navText", text); }
        public Builder setNavColor(int color) { return put("navColor", color); }
        public Builder setNavHidden(boolean hidden) { return put("navHidden", hidden); }
        public Builder setNavReturnImgDrawable(Drawable drawable) { return put("navReturnImg", drawable); }
        public Builder setLogoHidden(boolean hidden) { return put("logoHidden", hidden); }
        /**
         * Neither checkbox size is read, so the box keeps the platform's size.
         */
        public Builder setCheckBoxWidth(int width) { return put("checkBoxWidth", width); }
        public Builder setCheckBoxHeight(int height) { return put("checkBoxHeight", height); }
        public Builder setUncheckedImgDrawable(Drawable drawable) { return put("uncheckedImg", drawable); }
        public Builder setCheckedImgDrawable(Drawable drawable) { return put("checkedImg", drawable); }
        public Builder setLogBtnBackgroundDrawable(Drawable drawable) { return put("logBtnBackground", drawable); }
        public Builder setLogBtnText(String text) { return put("logBtnText", text); }
        public Builder setLogBtnOffsetY(int offset) { return put("logBtnOffsetY", offset); }
        /**
         * The height is stored but not read, so the button only wraps its text.
         */
        public Builder setLogBtnHeight(int height) { return put("logBtnHeight", height); }
        public Builder setLogBtnTextColor(int color) { return put("logBtnTextColor", color); }
        public Builder setLogBtnTextSizeDp(int size) { return put("logBtnTextSizeDp", size); }
        public Builder setLogBtnToastHidden(boolean hidden) { return put("logBtnToastHidden", hidden); }
        public Builder setAppPrivacyOne(String name, String url) { return put("privacyOne", new String[]{name, url}); }
        public Builder setAppPrivacyTwo(String name, String url) { return put("privacyTwo", new String[]{name, url}); }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return put("privacyColor", new int[]{baseColor, linkColor}); }
        public Builder setPrivacyTextSize(int size) { return put("privacyTextSize", size); }
        public Builder setPrivacyOffsetY(int offset) { return put("privacyOffsetY", offset); }
        public Builder setVendorPrivacyPrefix(String prefix) { return put("vendorPrefix", prefix); }
        public Builder setVendorPrivacySuffix(String suffix) { return put("vendorSuffix", suffix); }
        public Builder setSwitchAccHidden(boolean hidden) { return put("switchAccHidden", hidden); }
        public Builder setWebNavColor(int color) { return put("webNavColor", color); }
        public Builder setWebNavTextColor(int color) { return put("webNavTextColor", color); }
        public Builder setWebNavReturnImgDrawable(Drawable drawable) { return put("webNavReturnImg", drawable); }
        public Builder setNumberColor(int color) { return put("numberColor", color); }
        public Builder setNumberSizeDp(int size) { return put("numberSizeDp", size); }
        public Builder setNumberTypeface(Typeface typeface) { return put("numberTypeface", typeface); }
        public Builder setNumberLayoutGravity(int gravity) { return put("numberGravity", gravity); }
        public Builder setNumFieldOffsetY(int offset) { return put("numberOffsetY", offset); }
        public Builder setSloganText(String text) { return put("sloganText", text); }
        public Builder setSloganTextSizeDp(int size) { return put("sloganTextSizeDp", size); }
        public Builder setSloganTextColor(int color) { return put("sloganTextColor", color); }
        public Builder setSloganOffsetY(int offset) { return put("sloganOffsetY", offset); }
        /**
         * Only the first animation name is kept and the second is dropped, here and in
         * setAuthPageActOut.
         */
        public Builder setAuthPageActIn(String enterAnim, String exitAnim) { return put("actIn", enterAnim); }
        public Builder setAuthPageActOut(String enterAnim, String exitAnim) { return put("actOut", enterAnim); }
        public Builder setScreenOrientation(int orientation) { return put("screenOrientation", orientation); }
    }
}
