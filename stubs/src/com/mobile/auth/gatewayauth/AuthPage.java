// Stand-in for number authentication's auth page (package-private, part of the PhoneNumberAuthHelper
// stand-in): a full-screen dialog over the calling activity with the registered layout, the masked
// number, the slogan, the login button, the registered views and the privacy box with the agreements.
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Collection;

final class AuthPage extends Dialog {
    private final CheckBox checkBox;
    private final TextView loginButton;

    AuthPage(Activity activity, PhoneNumberAuthHelper helper, AuthUIConfig config, AuthRegisterXmlConfig xml,
             Collection<AuthRegisterViewConfig> views, boolean checked, String number) {
        // A dialog stands in for the auth page, which the SDK opens as an activity of its own.
        super(activity, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER_HORIZONTAL);

        if (!config.get("navHidden", false)) {
            LinearLayout nav = new LinearLayout(activity);
            nav.setBackgroundColor(config.get("navColor", Color.WHITE));
            ImageView back = new ImageView(activity);
            back.setImageDrawable(config.get("navReturnImg", (Drawable) null));
            back.setOnClickListener(v -> helper.onCancel(this));
            nav.addView(back);
            nav.addView(text(activity, config.get("navText", ""), Color.BLACK, 16));
            page.addView(nav, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (xml != null) {
            View custom = LayoutInflater.from(activity).inflate(xml.layoutId, page, false);
            page.addView(custom);
            xml.delegate.onViewCreated(custom);
        }

        TextView numberView = text(activity, number, config.get("numberColor", Color.BLACK), config.get("numberSizeDp", 24));
        numberView.setTypeface(config.get("numberTypeface", Typeface.DEFAULT));
        numberView.setGravity(config.get("numberGravity", Gravity.CENTER));
        page.addView(numberView);
        page.addView(text(activity, config.get("sloganText", ""), config.get("sloganTextColor", Color.GRAY),
                config.get("sloganTextSizeDp", 14)));

        loginButton = text(activity, config.get("logBtnText", "本机号码一键登录"), config.get("logBtnTextColor", Color.WHITE),
                config.get("logBtnTextSizeDp", 16));
        loginButton.setGravity(Gravity.CENTER);
        loginButton.setBackground(config.get("logBtnBackground", (Drawable) null));
        loginButton.setOnClickListener(v -> {
            helper.onLoginClick(this);
            if (!isChecked() && !config.get("logBtnToastHidden", false)) {
                Toast.makeText(activity, "请先阅读并同意服务条款", Toast.LENGTH_SHORT).show();
            }
        });
        page.addView(loginButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        for (AuthRegisterViewConfig view : views) {
            if (view.view.getParent() != null) {
                ((ViewGroup) view.view.getParent()).removeView(view.view);
            }
            view.view.setOnClickListener(v -> view.customInterface.onClick(activity));
            page.addView(view.view);
        }

        Drawable checkedImg = config.get("checkedImg", (Drawable) null);
        Drawable uncheckedImg = config.get("uncheckedImg", (Drawable) null);
        checkBox = new CheckBox(activity);
        // The checked and unchecked images are set only when the box changes, so the box opens
        // with the platform's own look, where the SDK shows the set image from the start.
        checkBox.setChecked(checked);
        checkBox.setOnCheckedChangeListener((box, isChecked) -> {
            Drawable image = isChecked ? checkedImg : uncheckedImg;
            if (image != null) {
                checkBox.setButtonDrawable(image);
            }
            helper.click("700003", activity, "isChecked", isChecked);
        });
        int[] colors = config.get("privacyColor", new int[]{Color.GRAY, Color.BLUE});
        int size = config.get("privacyTextSize", 12);
        LinearLayout privacy = new LinearLayout(activity);
        privacy.setGravity(Gravity.CENTER_VERTICAL);
        privacy.addView(checkBox);
        privacy.addView(text(activity, "同意" + config.get("vendorPrefix", "《") + "认证服务条款"
                + config.get("vendorSuffix", "》"), colors[0], size));
        for (String key : new String[]{"privacyOne", "privacyTwo"}) {
            String[] agreement = config.get(key, (String[]) null);
            if (agreement != null) {
                TextView link = text(activity, agreement[0], colors[1], size);
                // A tap on an agreement only reports 700004 with its name and URL and opens no
                // page, where the SDK opens the URL in its own web page.
                link.setOnClickListener(v -> helper.click("700004", activity, "name", agreement[0], "url", agreement[1]));
                privacy.addView(link);
            }
        }
        page.addView(privacy);

        if (!config.get("switchAccHidden", false)) {
            TextView switchAccount = text(activity, "切换到其他方式", colors[1], 14);
            switchAccount.setOnClickListener(v -> helper.click("700001", activity));
            page.addView(switchAccount);
        }
        setContentView(page);
        setOnCancelListener(dialog -> helper.onCancel(this));
    }

    boolean isChecked() {
        return checkBox.isChecked();
    }

    /** While the token is on its way the login button takes no clicks. */
    void setLoading(boolean loading) {
        // Only the button is disabled and no spinner shows, where the SDK shows its loading
        // animation until hideLoginLoading.
        loginButton.setEnabled(!loading);
    }

    private static TextView text(Activity activity, String text, int color, int sizeDp) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeDp);
        return view;
    }
}
