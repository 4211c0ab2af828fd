// Stand-in for Umeng push's message (com.umeng.message.entity.UMessage, not served in a fitting version):
// the message as the JSON object it came as.
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    private final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
    }

    public JSONObject getRaw() {
        return raw;
    }
}
