/*
 * Checks the incident detail screen reached from list rows. Each Detail button starts
 * DetailActivity with the incident id, the category id and a mode extra. The detail then shows the
 * incident text, the category icon and, for history rows, the status icon. Each test logs in
 * through loginBudi, picks a row by adapter position with row, and follows the started activity
 * with click. The last test goes on from a detail to the partner screen and checks that the choice
 * is written into the fake server's incident record.
 */
package com.ds3.polisi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;

public class DetailTest extends AppTestBase {

    /**
     * Returns the drawable resource id that the Robolectric shadow reports the ImageView's current
     * drawable was built from, so tests compare resource ids rather than images; the view under id
     * must be an ImageView with a drawable set.
     */
    private static int icon(View view, int id) {
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void newIncidentOpensItsDetail() throws Exception {
        MainActivity main = loginBudi();
        View andi = row(main, 1);
        DetailActivity detail = click(main, andi.findViewById(R.id.btnDetail), DetailActivity.class);
        Intent intent = detail.getIntent();
        assertEquals(1, intent.getIntExtra("id", 0));
        assertEquals(3, intent.getIntExtra("category_id", 0));
        // Mode 1 comes with a row from the notifications list, while the history test below
        // expects 2 and 3 for its accepted and finished rows.
        assertEquals(1, intent.getIntExtra("mode", 0));

        String screen = shows(detail, "Andi Wijaya");
        assertTrue(screen, screen.contains("Kecelakaan motor di Jl. Ahmad Yani"));
        assertTrue(screen, screen.contains("2026-12-14 08:10"));
        // A notifications entry shows no status, so the status icon is hidden rather than left
        // blank.
        assertEquals(View.GONE, detail.findViewById(R.id.imgStatus).getVisibility());
        assertEquals(R.drawable.kategori3, icon(detail.getWindow().getDecorView(), R.id.imgKategori));
    }

    @Test
    public void historyRowsCarryStatusAndCategoryIntoTheDetail() throws Exception {
        MainActivity main = loginBudi();
        tab(main, R.id.btnRiwayat);
        // The history list must be on screen before row reads entries by position: row 0 is the
        // accepted incident and row 1 the finished one.
        shows(main, "Joko Susilo");
        View accepted = row(main, 0);
        View done = row(main, 1);
        assertEquals(R.drawable.diterima, icon(accepted, R.id.imgStatus));
        assertEquals(R.drawable.selesai, icon(done, R.id.imgStatus));

        DetailActivity detail = click(main, accepted.findViewById(R.id.btnDetail), DetailActivity.class);
        assertEquals(2, detail.getIntent().getIntExtra("mode", 0));
        shows(detail, "Pencurian sepeda di pasar");
        // The detail repeats the row's status icon and adds its category icon: accepted with
        // category 5 here, finished with category 1 below.
        assertEquals(R.drawable.diterima, icon(detail.getWindow().getDecorView(), R.id.imgStatus));
        assertEquals(R.drawable.kategori5, icon(detail.getWindow().getDecorView(), R.id.imgKategori));

        detail = click(main, done.findViewById(R.id.btnDetail), DetailActivity.class);
        assertEquals(3, detail.getIntent().getIntExtra("mode", 0));
        assertEquals(R.drawable.selesai, icon(detail.getWindow().getDecorView(), R.id.imgStatus));
        assertEquals(R.drawable.kategori1, icon(detail.getWindow().getDecorView(), R.id.imgKategori));
    }

    @Test
    public void categorySixteenHasNoIcon() throws Exception {
        MainActivity main = loginBudi();
        View rina = row(main, 2);
        // Row 2 carries category 16, for which both the list row and the detail hide the category
        // icon rather than showing one.
        assertEquals(View.GONE, rina.findViewById(R.id.imgKategori).getVisibility());
        DetailActivity detail = click(main, rina.findViewById(R.id.btnDetail), DetailActivity.class);
        assertEquals(View.GONE, detail.findViewById(R.id.imgKategori).getVisibility());
    }

    @Test
    public void partnerCalledForTheIncident() throws Exception {
        MainActivity main = loginBudi();
        tab(main, R.id.btnRiwayat);
        shows(main, "Joko Susilo");
        DetailActivity detail = click(main, row(main, 0).findViewById(R.id.btnDetail), DetailActivity.class);
        final RekananActivity rekanan = click(detail, detail.findViewById(R.id.btnRekanan), RekananActivity.class);
        // The partner screen gets the incident id of the accepted history row, 3, as the insiden
        // extra.
        assertEquals(3, rekanan.getIntent().getIntExtra("insiden", 0));

        String screen = shows(rekanan, "Pemadam Kebakaran");
        assertTrue(screen, screen.contains("Ambulans"));
        // Tapping the second partner row chooses it and closes the screen; the record is read only
        // after isFinishing, and rekanan_type_id then holds 2.
        row(rekanan, 1).performClick();
        until(rekanan::isFinishing);
        assertEquals("2", record("incidents", 3).get("rekanan_type_id").getAsString());
    }
}
