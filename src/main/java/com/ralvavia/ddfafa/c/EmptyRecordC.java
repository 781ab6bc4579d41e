/*
 * Serializable class with no fields; an instance carries only its type.
 */
package com.ralvavia.ddfafa.c;

import java.io.Serializable;

public class EmptyRecordC implements Serializable {
}
