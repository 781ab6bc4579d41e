/*
 * Shared helpers for the tests that talk to the backend replacement. One starts the backend. The
 * other polls a condition while draining the main looper, since the app sees replies only when
 * main-looper tasks run.
 */
package com.ralvavia.ddfafa;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Starts the backend replacement and waits for the app's answers on the main looper. */
final class AppTestSupport {

    private AppTestSupport() {
    }

    static void startBackend() throws Exception {
        BackendServer.startForApp();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        final long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling first runs any callbacks already posted, so a condition that already holds
            // returns without sleeping.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked after the condition, so a condition met at the last poll
            // still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // A short sleep lets background work progress between polls.
            Thread.sleep(20);
        }
    }
}
