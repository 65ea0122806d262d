/*
 * Checks the screens opened from the profile tab: name editing, the password change in
 * Rubahpassword, the ranking and rating lists, the info list, and the help, terms and outside
 * links. Each test types into fields, clicks the submit button, and reads the result both from
 * toasts and from the fake server's officer record. Each check therefore confirms what reached the
 * server as well as what the user saw.
 */
package com.ds3.polisi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.ds3.polisi.util.SessionManager;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class ProfileScreensTest extends AppTestBase {

    /**
     * Logs in as officer 1 and opens the profile tab, whose buttons the tests click next.
     */
    private static MainActivity profile() throws Exception {
        MainActivity main = loginBudi();
        tab(main, R.id.btnProfil);
        return main;
    }

    /**
     * Reads officer 1's stored password from the fake server, so a test can tell whether a change
     * request went through.
     */
    private static String password() {
        return record("officers", 1).get("password").getAsString();
    }

    @Test
    public void editedNameShowsOnReturn() throws Exception {
        // login returns the controller rather than the activity, so the main screen can later be
        // paused and resumed.
        ActivityController<MainActivity> controller = login("budi@polisi.id", "rahasia1");
        MainActivity main = controller.get();
        tab(main, R.id.btnProfil);
        final EditProfileActivity edit = click(main, main.findViewById(R.id.btnEdit), EditProfileActivity.class);
        final EditText name = (EditText) edit.findViewById(R.id.ed_nama);
        // The name field is filled after the screen opens, so the test waits for the current name
        // before replacing it.
        until(() -> name.getText().toString().equals("Budi Santoso"));

        name.setText("Budi Hartono");
        edit.findViewById(R.id.btnSimpan).performClick();
        until(edit::isFinishing);
        assertEquals("Budi Hartono", record("officers", 1).get("name").getAsString());

        // Resuming the main screen refreshes both the profile text and the name held in
        // SessionManager.
        controller.pause().resume();
        shows(main, "Budi Hartono");
        assertEquals("Budi Hartono", new SessionManager(main).getKeyUsername());
    }

    @Test
    public void emptyNameIsNotSent() throws Exception {
        MainActivity main = profile();
        final EditProfileActivity edit = click(main, main.findViewById(R.id.btnEdit), EditProfileActivity.class);
        ((EditText) edit.findViewById(R.id.ed_nama)).setText("  ");
        // A name of only spaces counts as empty: the form stays open and the record keeps the old
        // name.
        edit.findViewById(R.id.btnSimpan).performClick();
        assertEquals("Nama masih kosong.", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertEquals("Budi Santoso", record("officers", 1).get("name").getAsString());
    }

    /**
     * Types the old, new and confirm values, submits, and calls until with a condition already met
     * before the caller reads the latest toast.
     */
    private static void change(Rubahpassword screen, String old, String fresh, String confirm) throws Exception {
        type(screen, R.id.oldPassword, old);
        type(screen, R.id.newPassword, fresh);
        type(screen, R.id.confirmPassword, confirm);
        screen.findViewById(R.id.btnchangepass).performClick();
        until(() -> true);
    }

    @Test
    public void passwordChanged() throws Exception {
        MainActivity main = profile();
        Rubahpassword screen = click(main, main.findViewById(R.id.btnchangepass), Rubahpassword.class);
        change(screen, "rahasia1", "rahasia7", "rahasia7");
        // A successful change starts MainActivity and stores the new password on the server.
        assertEquals(MainActivity.class.getName(), started(screen).getComponent().getClassName());
        assertEquals("Password berhasil dirubah", ShadowToast.getTextOfLatestToast());
        assertEquals("rahasia7", password());
    }

    @Test
    public void wrongPasswordsAreRefused() throws Exception {
        MainActivity main = profile();
        Rubahpassword screen = click(main, main.findViewById(R.id.btnchangepass), Rubahpassword.class);
        // Local checks come in order: an empty old password, a new password under six characters,
        // then a confirmation that differs. Each stops the change with its own toast.
        change(screen, "", "rahasia7", "rahasia7");
        assertEquals("Password masih kosong.", ShadowToast.getTextOfLatestToast());
        change(screen, "rahasia1", "abc", "abc");
        assertEquals("Password minimal 6 karakter", ShadowToast.getTextOfLatestToast());
        change(screen, "rahasia1", "rahasia7", "rahasia8");
        assertEquals("Password baru harus sama dengan password confirm ", ShadowToast.getTextOfLatestToast());
        // A wrong old password passes the local checks and is refused by the server, so its toast
        // is awaited. The stored password stays unchanged and the screen stays open.
        change(screen, "rahasia0", "rahasia7", "rahasia7");
        until(() -> "Password gagal dirubah, silahkan dicoba kembali".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("rahasia1", password());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void rankingShowsOwnStandingOnTop() throws Exception {
        MainActivity main = profile();
        RankingActivity ranking = click(main, main.findViewById(R.id.btnRanking), RankingActivity.class);
        shows(ranking, "Siti Aminah");
        // The top panel repeats the current officer's own name and count, here 2, and row 0 holds
        // the same. screen on a row gives each of its texts followed by a newline.
        assertEquals("Budi Santoso", ((TextView) ranking.findViewById(R.id.txtTopNama)).getText().toString());
        assertEquals("2", ((TextView) ranking.findViewById(R.id.txtTopJumlah)).getText().toString());
        assertEquals("Budi Santoso\n2\n", screen(row(ranking, 0)));
        assertEquals("Siti Aminah\n0\n", screen(row(ranking, 1)));
    }

    @Test
    public void ratingsUnderTheOverallRating() throws Exception {
        MainActivity main = profile();
        RatingActivity rating = click(main, main.findViewById(R.id.btnRating), RatingActivity.class);
        shows(rating, "Joko Susilo");
        // Row 0 carries the overall rating of 4.5, and the individual ratings with their comments
        // start at row 1.
        assertEquals("4.5", ((TextView) row(rating, 0).findViewById(R.id.txtRating)).getText().toString());
        assertTrue(screen(row(rating, 1)).contains("Cepat dan ramah"));
    }

    @Test
    public void infoListFromTheNotificationsButton() throws Exception {
        MainActivity main = loginBudi();
        InfoActivity info = click(main, main.findViewById(R.id.fab), InfoActivity.class);
        String screen = shows(info, "Polsek Tegalsari");
        // The info text keeps its leading spaces exactly as the server sent them.
        assertTrue(screen, screen.contains("     Operasi zebra dimulai Senin depan."));
        assertTrue(screen, screen.contains("Polsek Genteng"));
    }

    @Test
    public void webPagesAndTermsOpen() throws Exception {
        MainActivity main = profile();
        // The help page loads a constant URL into the WebView, and the test compares the last URL
        // that the shadow recorded.
        WebviewActivity help = click(main, main.findViewById(R.id.btnBantuan), WebviewActivity.class);
        assertEquals("http://police-portal.example/pages/info_layanan/ds3",
                shadowOf((WebView) help.findViewById(R.id.webview)).getLastLoadedUrl());

        KetentuanActivity terms = click(main, main.findViewById(R.id.btnSyarat), KetentuanActivity.class);
        assertTrue(screen(terms).startsWith("Syarat dan Ketentuan"));

        tab(main, R.id.btnNotifikasi);
        // fab1 and fab2 belong to the notifications tab, so that tab is opened first. fab1 opens
        // another WebView page, and fab2 passes a store link to the system with ACTION_VIEW.
        WebviewActivity portal = click(main, main.findViewById(R.id.fab1), WebviewActivity.class);
        assertEquals("http://performance-portal.example/",
                shadowOf((WebView) portal.findViewById(R.id.webview)).getLastLoadedUrl());

        main.findViewById(R.id.fab2).performClick();
        Intent store = started(main);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.baraciptalaksana.iccsidoarjokota"), store.getData());
    }
}
