/*
 * Stand-in for the obfuscated HTTP library's cancelled-request exception (org.a.*, not served by any
 * registry).
 */
package org.a.b;

public class d extends RuntimeException {
    public d(String message) {
        super(message);
    }
}
