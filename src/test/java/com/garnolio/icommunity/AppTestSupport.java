/*
 * Shared helpers for the Robolectric tests. They give access to the App and its PreferenceHelper,
 * start a local BackendServer wired in through the settings preferences, and make fresh view
 * models and sample units. send and await together let a test trigger an asynchronous request and
 * block until its status leaves DEFAULT and LOADING, idling the main looper meanwhile.
 */
package com.garnolio.icommunity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import com.garnolio.icommunity.domain.common.PropertyItem;
import com.garnolio.icommunity.manager.local.PreferenceHelper;
import com.garnolio.icommunity.utils.Status;
import org.robolectric.RuntimeEnvironment;
import java.util.List;
import java.util.function.BooleanSupplier;
import backend.BackendServer;

public final class AppTestSupport {
    public static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    public static PreferenceHelper prefs() {
        return app().get(PreferenceHelper.class);
    }

    /**
     * Returns the second element of an error pair, the message; tests pair it with a flag such as
     * (true, message).
     */
    public static Object msg(MutableState<? extends kotlin.Pair<?, ?>> error) {
        return error.getValue().getSecond();
    }

    public static String str(int id) {
        return app().getString(id);
    }

    public static BackendServer startBackend() throws Exception {
        var server = new BackendServer();
        // commit writes synchronously, so the base URL returned by start is stored before any code
        // under test reads it.
        app().getSharedPreferences(App.SETTINGS, 0).edit().putString(App.KEY_BASE_URL, server.start()).commit();
        return server;
    }

    public static <T extends ViewModel> T viewModel(Class<T> type) {
        // A new ViewModelStore on every call gives a fresh instance, never shared between tests.
        return new ViewModelProvider(new ViewModelStore(), app()).get(type);
    }

    public static List<PropertyItem> units(int n) {
        // n must be 0 to 2; a larger n makes subList throw.
        return List.of(new PropertyItem("u1", "A-101", null, null, null, null, null, null, null, null, null, null),
                new PropertyItem("u2", "B-202", null, null, null, null, null, null, null, null, null, null)).subList(0, n);
    }

    public static Status send(MutableState<Status> status, Runnable action) throws InterruptedException {
        // Resetting to DEFAULT first keeps a status left over from an earlier call from satisfying
        // the wait.
        status.setValue(Status.DEFAULT);
        action.run();
        await(() -> status.getValue() != Status.DEFAULT && status.getValue() != Status.LOADING);
        return status.getValue();
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 400 times with 25 ms sleeps, about 10 seconds, idling the main looper each
        // round so posted work runs. On timeout the final assertTrue fails.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }
}
