/*
 * Checks MainActivity's three tabs, notifications, history and profile, against the fake server.
 * It covers what each list shows, reloads through the com.polisi.loadData broadcast and on resume,
 * and the slider timer's lifetime. It also covers list answers that arrive after the screen is
 * left, logout, and the saved location used for distances. Tests read and change fixture records
 * through record, and a change made before a reload or resume appears in the next fetch.
 */
package com.ds3.polisi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ds3.polisi.util.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class MainScreenTest extends AppTestBase {

    @Test
    public void notificationsListNewIncidentsUnderTheWarningSlider() throws Exception {
        MainActivity main = loginBudi();
        // The list first shows with no warnings, until the warnings call has answered.
        String screen = shows(main, "HIMBAUAN KEPADA MASYARAKAT\nAWAS BANJIR JALAN SUDIRMAN");
        assertTrue(screen, screen.contains("Andi Wijaya"));
        assertTrue(screen, screen.contains("Rina Putri"));
        // The incident that history shows first is absent here, because notifications list only
        // new incidents.
        assertFalse(screen, screen.contains("Joko Susilo"));

        // A reload broadcast fetches the list again.
        record("incidents", 1).addProperty("description", "Kecelakaan mobil di Jl. Ahmad Yani");
        main.sendBroadcast(new Intent("com.polisi.loadData"));
        shows(main, "Kecelakaan mobil di Jl. Ahmad Yani");
    }

    @Test
    public void historyListsOwnIncidentsOrTheEmptyView() throws Exception {
        MainActivity main = loginBudi();
        tab(main, R.id.btnRiwayat);
        String screen = shows(main, "Joko Susilo");
        assertTrue(screen, screen.contains("Dewi Lestari"));
        assertFalse(screen, screen.contains("Andi Wijaya"));

        // Clearing the login flag lets the second officer log in within the same test.
        new SessionManager(main).setLogin(false);
        ActivityController<MainActivity> controller = login("siti@polisi.id", "rahasia2");
        final MainActivity siti = controller.get();
        tab(siti, R.id.btnRiwayat);
        until(() -> siti.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        // settle lets any late answers arrive before the empty text is read, so a list appearing
        // after the empty view would make this fail.
        settle(500);
        assertTrue(screen(siti).contains("Belum ada riwayat laporan."));

        // Her first incident shows when she comes back, and the empty view goes.
        record("incidents", 4).addProperty("police_id", 2);
        // Pausing and resuming acts as leaving and returning, which fetches history again and
        // picks up the reassigned incident 4.
        controller.pause().resume();
        shows(siti, "Dewi Lestari");
        assertEquals(View.GONE, siti.findViewById(R.id.emptyView).getVisibility());
    }

    /**
     * Counts live threads named with the Timer- prefix that java.util.Timer gives its threads by
     * default, so a test can compare against a count taken before it starts.
     */
    private static long timers() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    @Test
    public void sliderRunsOneTimerUntilTheScreenCloses() throws Exception {
        final long before = timers();
        ActivityController<MainActivity> controller = login("budi@polisi.id", "rahasia1");
        final RecyclerView list = list(controller.get());
        shows(controller.get(), "BAHAYA COPET");
        // Each reload replaces the adapter. Waiting for a new adapter with a bound first row lets
        // each reload finish before the next one starts, and the count afterwards shows that three
        // reloads still leave one timer.
        for (int i = 0; i < 3; i++) {
            final Object shown = list.getAdapter();
            controller.get().sendBroadcast(new Intent("com.polisi.loadData"));
            until(() -> list.getAdapter() != shown && list.findViewHolderForAdapterPosition(0) != null);
        }
        until(() -> timers() == before + 1);
        // Destroying the activity must stop its timer, bringing the count back to its starting
        // value.
        controller.pause().stop().destroy();
        until(() -> timers() == before);
    }

    @Test
    public void leavingTheListBeforeItAnswersKeepsTheAppRunning() throws Exception {
        Intent next = loggedIn("budi@polisi.id", "rahasia1");
        // The server no longer knows the session, so each list call gets an error answer.
        new SessionManager(RuntimeEnvironment.getApplication()).setToken("expired");
        // Holding the server keeps every answer back until the user has left the list.
        synchronized (server) {
            tab(Robolectric.buildActivity(MainActivity.class, next).setup().get(), R.id.btnRiwayat);
        }
        // The held error answers arrive only after the tab change. The test passes if handling
        // them on a screen the user has left throws nothing.
        settle(1000);
    }

    @Test
    public void profileShowsOfficerAndLogoutReturnsToLogin() throws Exception {
        MainActivity main = loginBudi();
        tab(main, R.id.btnProfil);
        String screen = shows(main, "budi@polisi.id");
        assertTrue(screen, screen.contains("Budi Santoso"));

        LoginActivity login = click(main, main.findViewById(R.id.btnLogout), LoginActivity.class);
        // Logout finishes MainActivity and clears the login flag, so the login form is what
        // remains.
        assertTrue(main.isFinishing());
        assertFalse(new SessionManager(login).isLoggedIn());
        assertTrue(login.findViewById(R.id.btn_login).isShown());
    }

    @Test
    public void lastLocationIsSavedAndDistancesShown() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Fine location permission, an enabled GPS provider and a last known location are set
        // before login, so MainActivity can read the location and save its coordinates as strings
        // in the session.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-7.2575);
        here.setLongitude(112.7521);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        MainActivity main = loginBudi();
        SessionManager session = new SessionManager(main);
        assertEquals("-7.2575", session.getLat());
        assertEquals("112.7521", session.getLong());
        // Incident 1 lies about 6.6 km from here.
        TextView distance = (TextView) row(main, 1).findViewById(R.id.txtJarak);
        assertTrue(distance.getText().toString(), distance.getText().toString().matches("6\\.\\d+ km"));

        tab(main, R.id.btnRiwayat);
        shows(main, "Joko Susilo");
        // The first history row lies at the saved point, so its distance is formatted as 0.0 km
        // with one decimal.
        assertEquals("0.0 km", ((TextView) row(main, 0).findViewById(R.id.txtJarak)).getText().toString());
    }
}
