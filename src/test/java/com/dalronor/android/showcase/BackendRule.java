package com.dalronor.android.showcase;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.dalronor.backend.ApiKeyBackend;
import com.dalronor.di.ProvidersModule;

import java.nio.file.Paths;
import java.util.concurrent.Callable;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the backend stand-in with its keys file and points the SDK stand-in at it.
 */
public class BackendRule extends ExternalResource {

    /** A key of stubs/backend/api-keys.txt. */
    public static final String REGISTERED_KEY = "showcase-demo-key";

    private ApiKeyBackend backend;

    @Override
    protected void before() throws Exception {
        backend = ApiKeyBackend.start(0, Paths.get("stubs/backend/api-keys.txt"));
        RuntimeEnvironment.getApplication()
                .getSharedPreferences(ProvidersModule.SETTINGS_PREFERENCES, Context.MODE_PRIVATE)
                .edit().putString(ProvidersModule.BACKEND_URL, backend.url()).commit();
    }

    @Override
    protected void after() {
        backend.stop();
    }

    /**
     * Runs the main looper until the condition holds, as answers arrive from other threads.
     */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
