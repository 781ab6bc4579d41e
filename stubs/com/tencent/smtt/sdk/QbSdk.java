/*
 * Stand-in for the X5 web renderer's com.tencent.smtt.sdk.QbSdk (not served by any registry): a
 * renderer is not rebuilt here, so initialization reports at once that the system WebView is used.
 */
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean loaded);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            // false: no X5 core was loaded, pages are shown by the system WebView
            callback.onViewInitFinished(false);
        }
    }
}
