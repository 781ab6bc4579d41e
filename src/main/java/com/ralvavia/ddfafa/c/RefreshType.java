/*
 * Serializable holder of one mutable string, set at construction and replaceable through its
 * setter. Neither path rejects null.
 */
package com.ralvavia.ddfafa.c;

import java.io.Serializable;

public class RefreshType implements Serializable {

    private String refreashType;

    public RefreshType(String refreashType) {
        this.refreashType = refreashType;
    }


    public String getRefreashType() {
        return refreashType;
    }

    public void setRefreashType(String refreashType) {
        this.refreashType = refreashType;
    }
}
