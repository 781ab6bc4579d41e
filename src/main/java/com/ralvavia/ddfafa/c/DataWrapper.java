/*
 * Serializable wrapper carrying one string in a package-private field without accessors.
 */
package com.ralvavia.ddfafa.c;

import java.io.Serializable;

public class DataWrapper implements Serializable {

    public DataWrapper(String dataWrapper) {
        this.data = dataWrapper;
    }

    String data;
}
