// Stand-in for Umeng push's notification-click handler (com.umeng.message.UmengNotifyClick, not served in a
// fitting version): the push stand-in (a test or the start command) opens the activity with the message
// JSON in the intent extra EXTRA_BODY; onCreate and onNewIntent hand it to onMessage. An intent without
// such JSON is not a push and is left alone.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UmengNotifyClick {
    public static final String EXTRA_BODY = "body";

    public void onCreate(Activity activity, Intent intent) {
        onNewIntent(intent);
    }

    public void onNewIntent(Intent intent) {
        String body = intent == null ? null : intent.getStringExtra(EXTRA_BODY);
        if (body == null) {
            return;
        }
        try {
            onMessage(new UMessage(new JSONObject(body)));
        } catch (JSONException e) {
            // not a push message
        }
    }

    public abstract void onMessage(UMessage msg);
}
