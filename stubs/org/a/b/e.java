/*
 * Stand-in for the obfuscated HTTP library's request callback (org.a.*, not served by any registry).
 * Every method is called on the main thread; onFinished comes last, after onSuccess or onError.
 */
package org.a.b;

public interface e<ResultType> {
    void onSuccess(ResultType result);

    void onError(Throwable ex, boolean isOnCallback);

    void onCancelled(d cex);

    void onFinished();
}
