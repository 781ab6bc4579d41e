/*
 * Serializable bean with two fixed package-private string fields and no accessors.
 */
package com.ralvavia.ddfafa.net.request;

import java.io.Serializable;

public class AutoCheckAPKVersionEntity implements Serializable {
    String code = "C004";
    String ce = "android";
}
