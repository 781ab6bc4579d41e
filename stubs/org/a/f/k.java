/*
 * Stand-in for the obfuscated HTTP library's request parameters (org.a.*, not served by any
 * registry): the url, headers and form body fields of one request.
 */
package org.a.f;

import java.util.LinkedHashMap;
import java.util.Map;

public class k {
    private final String uri;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> bodyParams = new LinkedHashMap<>();

    public k(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public void setHeader(String name, String value) {
        headers.put(name, value);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /** Adds a form body field. */
    public void z(String name, String value) {
        bodyParams.put(name, value);
    }

    public Map<String, String> getBodyParams() {
        return bodyParams;
    }
}
