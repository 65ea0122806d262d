/*
 * Sets up the tests that run the app's activities under Robolectric against a REST server started
 * in the same JVM. Before every test it makes sure the server is up, points API at it, and reloads
 * the seed data. The static helpers drive the UI: they log in, click, wait for answers, and read
 * the visible text or list rows. Waiting works by turning the main looper until a condition holds,
 * because Retrofit answers on background threads and posts its callbacks to that looper. record
 * reads the server's data directly, so a test can check what a screen changed on the server.
 */
package com.ds3.polisi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.Reader;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.RestServer;

/**
 * Runs the app under Robolectric against the stand-in REST server, which every test finds freshly
 * seeded. API reads its base URL once, so one server serves the whole run.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static, so it lives across all the tests in the JVM.
     */
    static RestServer server;

    @Before
    public void seedServer() throws Exception {
        // Started only on the first test. The property must be set before any activity touches
        // API, which happens after this @Before.
        if (server == null) {
            // Port 0 lets the system pick a free port, which port() then reports.
            server = RestServer.start(0);
            System.setProperty("polisi.api", "http://127.0.0.1:" + server.port() + "/api/");
        }
        try (Reader seed = new FileReader("stubs/seed.json")) {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(seed).getAsJsonObject().entrySet()) {
                // Each top-level key of the seed file is written again under its name in server.db
                // before each test, so changes a test makes to those entries do not reach the next
                // test.
                server.db.add(e.getKey(), e.getValue());
            }
        }
    }

    /** Runs the main looper until the condition holds; Retrofit answers on other threads. */
    static <T> T until(Callable<T> condition) throws Exception {
        // The limit is 10 seconds of wall-clock time, after which the wait fails the test.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Moves the main looper on by 50 ms, which runs the Retrofit callbacks and fragment
            // transactions posted so far.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T value = condition.call();
            // A null or false result means not yet; any other value ends the wait and is returned,
            // so callers get back what they looked for.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            // Gives the network threads real time to run between looper turns.
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting");
    }

    /** Runs the main looper for that long, so that answers still on their way arrive. */
    static void settle(long millis) throws Exception {
        final long end = System.currentTimeMillis() + millis;
        // The condition turns true only once the clock passes the deadline, so settle(500) keeps
        // turning the looper for about half a second.
        until(() -> System.currentTimeMillis() > end);
    }

    /**
     * The newest screen started. The location permission request that the notifications tab
     * leaves behind is the system's, so it is passed over while an answer is still on its way.
     */
    static Intent started(final Activity activity) throws Exception {
        return until(() -> {
            // getNextStartedActivity removes the intent it returns, so a skipped permission
            // request is gone and the next poll looks at the following one.
            Intent next = shadowOf(activity).getNextStartedActivity();
            return next == null || "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()) ? null : next;
        });
    }

    /** Opens the activity that the click on the view starts, after checking its class. */
    static <T extends Activity> T click(Activity from, View view, Class<T> type) throws Exception {
        view.performClick();
        Intent next = started(from);
        // Compares class names, so a click that opens a different screen fails here instead of
        // building the wrong activity.
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The activity is built from the started intent, so it gets the same extras as in the app;
        // setup runs it through create, start and resume.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Logs in through the launcher and returns the main screen it opens, not yet started. */
    static Intent loggedIn(String email, String password) throws Exception {
        // Builds the launcher afresh; this works only while no login is stored, since a stored
        // login skips the form.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.ed_email, email);
        type(login, R.id.ed_password, password);
        login.findViewById(R.id.btn_login).performClick();
        return started(login);
    }

    /** Logs in through the launcher and starts the main screen it opens. */
    static ActivityController<MainActivity> login(String email, String password) throws Exception {
        return Robolectric.buildActivity(MainActivity.class, loggedIn(email, password)).setup();
    }

    static MainActivity loginBudi() throws Exception {
        return login("budi@polisi.id", "rahasia1").get();
    }

    static void tab(MainActivity main, int button) throws Exception {
        main.findViewById(button).performClick();
        // One pass of until always succeeds at once, after a single 50 ms looper turn that runs
        // the fragment swap the click committed.
        until(() -> true);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Every text the view shows, one per line, depth first. */
    static String screen(View view) {
        StringBuilder out = new StringBuilder();
        // EditText is also a TextView, so it is excluded here and typed input never appears in the
        // result.
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && !(view instanceof EditText)) {
            out.append(((TextView) view).getText()).append('\n');
        }
        // A hidden or gone group is skipped with all of its children.
        if (view.getVisibility() == View.VISIBLE && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(screen(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    static String screen(Activity activity) {
        return screen(activity.getWindow().getDecorView());
    }

    /** Waits until the activity shows the text, and returns the screen. */
    static String shows(final Activity activity, final String text) throws Exception {
        // The screen is read again when the text is found, so the returned text is the one that
        // matched.
        return until(() -> screen(activity).contains(text) ? screen(activity) : null);
    }

    static RecyclerView list(Activity activity) {
        return (RecyclerView) activity.findViewById(R.id.recycler_view);
    }

    /** The row at a list position, once the list has laid it out. */
    static View row(final Activity activity, final int position) throws Exception {
        return until(() -> {
            RecyclerView list = list(activity);
            // Returns null while the adapter is not yet set or the row is not yet laid out, so
            // until keeps waiting.
            RecyclerView.ViewHolder holder = list == null ? null : list.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        });
    }

    /** The server's record with that id in one of its tables. */
    static JsonObject record(String table, int id) {
        // Scans the table in order and returns the first record with that id; no match fails the
        // test.
        for (JsonElement e : server.db.getAsJsonArray(table)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(table + " has no " + id);
    }
}
