package com.Ak.yournamemeaningfact;

import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import app.data.local.PosterUtils;
import stubserver.StubServer;

/** Shared by the tests: the stand-in server (one per test JVM) and waiting on the main looper. */
public final class AppTestSupport {
    /**
     * Started once and shared by every test in the JVM; only server() touches it, under the class
     * lock.
     */
    private static StubServer server;

    private AppTestSupport() {
    }

    /** Starts the stand-in server once and points the app's base URL at it. */
    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // Set on every call, not only the first, so each caller sees this URL and no Retrofit
        // instance kept from before.
        System.setProperty("app.server.url", server.baseUrl());
        PosterUtils.retrofit = null;
        return server;
    }

    /** Runs the main looper until the condition holds (the network answers on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        // A 15-second limit turns a hang into a failed assertion.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            // Idling runs the callbacks posted to the main thread, and the 20 ms sleep gives the
            // network threads time.
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
