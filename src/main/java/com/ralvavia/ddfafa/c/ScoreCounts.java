/*
 * Serializable pair of mutable integer counters. The only constructor assigns both, so the zero
 * initializers on the fields are always overwritten by the constructor arguments.
 */
package com.ralvavia.ddfafa.c;

import java.io.Serializable;

public class ScoreCounts implements Serializable {
    public ScoreCounts(int sucNum, int trunNum) {
        this.sunNum = sucNum;
        this.trunNum = trunNum;
    }

    private int sunNum = 0;
    private int trunNum = 0;

    public int getSucNum() {
        return sunNum;
    }

    public int getTrunNum() {
        return trunNum;
    }

    public void setSucNum(int sucNum) {
        this.sunNum = sucNum;
    }

    public void setTrunNum(int trunNum) {
        this.trunNum = trunNum;
    }
}
