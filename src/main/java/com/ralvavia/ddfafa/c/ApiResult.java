/*
 * Gson-mapped response holder exposing the raw "ret" and "datas" JSON fields as read-only strings.
 */
package com.ralvavia.ddfafa.c;

import com.google.gson.annotations.SerializedName;

public class ApiResult {

    @SerializedName("datas")
    private String datas;
    @SerializedName("ret")
    private String ret;

    public String getRet() {
        return ret;
    }

    public String getDatas() {
        return datas;
    }
}
