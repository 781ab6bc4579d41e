/*
 * Base for the app's screens. It sets the status bar color where the platform supports it and
 * routes every click through onClick to the overridable onClickView. Subclasses register the
 * activity itself as the listener and override onClickView.
 */
package com.ralvavia.ddfafa.base;

import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * 页面基类: 状态栏颜色和点击事件
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * 修改状态栏的颜色
     */
    protected final void initStatusBarColor(int colorResId) {
        // setStatusBarColor exists from API 21 (Lollipop) onward, so older devices keep the
        // theme's color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, colorResId));
        }
    }

    @Override
    public final void onClick(View v) {
        onClickView(v);
    }

    protected void onClickView(View v) {
    }
}
