package com.elvifen.support;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elvifen.networkinh.WebApi;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * The stand-in server for tests: loading this class starts it and points the app at it (before any
 * request, since ApiClient caches its Retrofit). Call {@link #reset()} in @Before.
 */
public final class Server {

    static {
        WebApi.WEB_SERVICE_BASE_URL = StandInServer.apiBase();
        WebApi.WEB_SERVICE_BASE_URL1 = StandInServer.apiBase() + "/";
    }

    private Server() {
    }

    /** Clears the server's state (members, recruiters, posts, ...). */
    public static void reset() {
        StandInServer.reset();
    }

    /** Runs the main looper until the condition holds; fails after about 10 s. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 10 s");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
