/*
 * Stand-in for the push service's cn.jpush.android.api.JPushInterface (not served by any registry):
 * a push service is not rebuilt here, so this keeps the alias and tags it is given and names the
 * broadcast constants the app's receiver uses.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    static String alias;
    static final Set<String> tags = new LinkedHashSet<>();

    /**
     * This stub does nothing here, whereas JPush's init starts its push service.
     */
    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    /**
     * This stub keeps the alias at once; JPush sends it to its server asynchronously.
     */
    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static String getAlias() {
        return alias;
    }

    public static void setTags(Context context, int sequence, Set<String> newTags) {
        tags.clear();
        tags.addAll(newTags);
    }

    public static Set<String> getTags() {
        return tags;
    }

    public static String getUdid(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getStringTags(Set<String> tagSet) {
        return TextUtils.join(",", tagSet);
    }
}
