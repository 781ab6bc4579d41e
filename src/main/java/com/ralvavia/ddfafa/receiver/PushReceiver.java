/*
 * Handles only the notification-opened broadcast. The push's extra JSON is parsed into the
 * application-wide type and url fields, and a pending flag is set to 1. The main screen is then
 * brought up and reads those fields. The main screen is started even when the extra is not JSON.
 */
package com.ralvavia.ddfafa.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralvavia.app.utils.LogUtils;
import com.ralvavia.ddfafa.activity.main.MainActivity;
import com.ralvavia.ddfafa.base.MyApplication;

import cn.jpush.android.api.JPushInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户点开推送: 记下推送的类型和链接, 打开主页, 由主页打开链接
 */
public final class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            return;
        }
        try {
            // String.valueOf turns a missing extra into the text "null", which does not parse as
            // an object and so lands in the catch instead of throwing a NullPointerException.
            final JSONObject extra = new JSONObject(String.valueOf(intent.getStringExtra(JPushInterface.EXTRA_EXTRA)));
            // optString with a null fallback leaves a missing key as null rather than an empty
            // string.
            MyApplication.Companion.setJgPushType(extra.optString("type", null));
            MyApplication.Companion.setJgPushUrl(extra.optString("url", null));
            MyApplication.Companion.setNeedEnterPushWeb(1);
        } catch (JSONException e) {
            LogUtils.log("PushReceiver", "推送的附加数据不是 JSON: " + e.getMessage());
        }
        // NEW_TASK is needed because a receiver's context has no task; CLEAR_TOP reuses an
        // existing main screen by dropping the activities above it.
        context.startActivity(new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
