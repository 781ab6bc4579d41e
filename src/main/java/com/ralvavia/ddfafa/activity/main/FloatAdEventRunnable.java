/*
 * When run, posts a FloatAdEvent carrying the float's picture URL and link URL on EventBus.
 * Appending an empty string turns a null picture URL into the text null, while the link URL is
 * passed as it is.
 */
package com.ralvavia.ddfafa.activity.main;

import com.ralvavia.ddfafa.c.FloatAdEvent;
import com.ralvavia.ddfafa.net.response.BottomMenuResponseEntity;

import org.greenrobot.eventbus.EventBus;

final class FloatAdEventRunnable implements Runnable {
    final BottomMenuResponseEntity.DatasBean.RbFloatBean rbFloatBean;
    @Override
    public final void run() {
        EventBus.getDefault().post(new FloatAdEvent(rbFloatBean.getPicUrl() + "", rbFloatBean.getLinkUrl()));
    }
    FloatAdEventRunnable(BottomMenuResponseEntity.DatasBean.RbFloatBean rbFloatBean) {
        this.rbFloatBean = rbFloatBean;
    }
}
