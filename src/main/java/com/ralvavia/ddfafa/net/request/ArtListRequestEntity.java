/*
 * Serializable bean of article-list query parameters, all kept as strings with plain accessors.
 * Paging values are strings too, so callers convert numbers themselves, e.g.
 * setPage(String.valueOf(2)) stores "2".
 */
package com.ralvavia.ddfafa.net.request;

import java.io.Serializable;

public class ArtListRequestEntity implements Serializable {

    private String openid;//用户的openid
    private String art_type;//加载文章类型
    private String video_type;//视频类型
    /**
     * The only field with a default: a new entity carries "0" here without any setter call, while
     * every other field stays null until set.
     */
    private String hot_top = "0";//是否是热点
    private String touch_action;
    private String last_time;//app中上一次刷新的最上面的那条数据的时间
    private String page;//页数
    private String pagesize;//每页条数
    private String before_hour;
    private String start_id;
    private String orderby;//排序规则

    public String getHot_top() {
        return hot_top;
    }

    public void setHot_top(String hot_top) {
        this.hot_top = hot_top;
    }

    public String getTouch_action() {
        return touch_action;
    }

    public void setTouch_action(String touch_action) {
        this.touch_action = touch_action;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public String getPage() {
        return page;
    }

    /**
     * Setters accept null or any text; nothing here checks that page or pagesize hold numbers.
     */
    public void setPage(String page) {
        this.page = page;
    }

    public String getPagesize() {
        return pagesize;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public String getBefore_hour() {
        return before_hour;
    }

    public void setBefore_hour(String before_hour) {
        this.before_hour = before_hour;
    }

    public String getStart_id() {
        return start_id;
    }

    public void setStart_id(String start_id) {
        this.start_id = start_id;
    }

    public String getOrderby() {
        return orderby;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public String getArt_type() {
        return art_type;
    }

    public void setArt_type(String art_type) {
        this.art_type = art_type;
    }

    public String getVideo_type() {
        return video_type;
    }

    public void setVideo_type(String video_type) {
        this.video_type = video_type;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
