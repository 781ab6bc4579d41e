/*
 * Stand-in for the obfuscated HTTP library's build flag (org.a.*, not served by any registry).
 */
package org.a;

public final class a_2 {
    public static final boolean DEBUG = true;

    private a_2() {
    }
}
