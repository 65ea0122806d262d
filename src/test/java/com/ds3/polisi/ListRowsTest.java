/*
 * Checks rows in the RecyclerView-backed lists. Rebinding a reused row must replace leftover
 * pictures and distance text, row taps must reach the listener set on each adapter, and incidents
 * missing optional fields must still list. The rebound helper marks a row's images and distance
 * with foreign values, rebinds the row through the list's own adapter, and asserts the images were
 * replaced. The callers then check the distance text.
 */
package com.ds3.polisi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ds3.polisi.adapter.InfoAdapter;
import com.ds3.polisi.adapter.LaporanAdapter;
import com.ds3.polisi.adapter.RankingAdapter;
import com.ds3.polisi.util.SessionManager;

import org.junit.Test;

public class ListRowsTest extends AppTestBase {

    /** Binds the row again after it showed another entry's pictures and distance, as a recycled row is. */
    @SuppressWarnings("unchecked")
    private static View rebound(Activity activity, int position, int... images) throws Exception {
        View row = row(activity, position);
        for (int image : images) {
            ((ImageView) row.findViewById(image)).setImageDrawable(new ColorDrawable(Color.RED));
        }
        // Rows without a txtJarak view skip the distance step, so one helper serves every list.
        if (row.findViewById(R.id.txtJarak) != null) {
            ((TextView) row.findViewById(R.id.txtJarak)).setText("9.99 km");
        }
        // Binding the row's own holder again repeats what RecyclerView does with a reused view, so
        // any field the adapter leaves unset keeps the red ColorDrawable or the 9.99 km text set
        // above.
        list(activity).getAdapter().bindViewHolder(list(activity).getChildViewHolder(row), position);
        for (int image : images) {
            // An image still holding a ColorDrawable after binding was never set by the adapter
            // and would show another entry's picture.
            assertFalse(((ImageView) row.findViewById(image)).getDrawable() instanceof ColorDrawable);
        }
        return row;
    }

    @Test
    public void reboundRowsShowOnlyTheirOwnPicturesAndDistance() throws Exception {
        MainActivity main = loginBudi();
        shows(main, "Andi Wijaya");
        View incident = rebound(main, 1, R.id.imgAva, R.id.imgFoto);
        // Binding replaces the 9.99 km written by rebound with an empty distance, since no
        // location has been saved in this test.
        assertEquals("", ((TextView) incident.findViewById(R.id.txtJarak)).getText().toString());

        InfoActivity info = click(main, main.findViewById(R.id.fab), InfoActivity.class);
        rebound(info, 0, R.id.imgAvaInfo);

        tab(main, R.id.btnRiwayat);
        shows(main, "Joko Susilo");
        View history = rebound(main, 0, R.id.imgAva, R.id.imgFoto);
        assertEquals("", ((TextView) history.findViewById(R.id.txtJarak)).getText().toString());

        tab(main, R.id.btnProfil);
        rebound(click(main, main.findViewById(R.id.btnRanking), RankingActivity.class), 1, R.id.imgAva);
        rebound(click(main, main.findViewById(R.id.btnRating), RatingActivity.class), 1, R.id.imgAva);
    }

    @Test
    public void rowTapsReachTheListenerSetOnTheList() throws Exception {
        // A one-element array lets the lambdas record the tapped position, because captured locals
        // must be effectively final.
        final int[] tapped = {-1};
        MainActivity main = loginBudi();
        InfoActivity info = click(main, main.findViewById(R.id.fab), InfoActivity.class);
        View row = row(info, 1);
        ((InfoAdapter) list(info).getAdapter()).setOnItemClickListener((view, position) -> tapped[0] = position);
        // The listener is swapped in after the row was fetched and bound, so this checks that a
        // tap reaches whatever listener the adapter holds at click time.
        row.performClick();
        assertEquals(1, tapped[0]);

        tab(main, R.id.btnRiwayat);
        row = row(main, 1);
        ((LaporanAdapter) list(main).getAdapter()).setOnItemClickListener((view, position) -> tapped[0] = position + 10);
        // The offsets 10 and 20 tell the three listeners apart: a tap on position 1 gives 1, then
        // 11, then 21.
        row.performClick();
        assertEquals(11, tapped[0]);

        tab(main, R.id.btnProfil);
        RankingActivity ranking = click(main, main.findViewById(R.id.btnRanking), RankingActivity.class);
        row = row(ranking, 1);
        ((RankingAdapter) list(ranking).getAdapter()).setOnItemClickListener((view, position) -> tapped[0] = position + 20);
        row.performClick();
        assertEquals(21, tapped[0]);
    }

    @Test
    public void incidentsWithoutThumbnailOrLatitudeStillList() throws Exception {
        // The fixture is changed before login so the first load already lacks incident 1's report
        // thumbnail and incident 3's lat.
        record("incidents", 1).getAsJsonObject("report").remove("thumbnail");
        record("incidents", 3).remove("lat");
        MainActivity main = loginBudi();
        shows(main, "Andi Wijaya");

        // Once a location is saved, distances are shown. Incident 3 in row 0 has no lat, so its
        // distance stays empty, while row 1 shows a value of 1 point something km.
        new SessionManager(main).setLat("-7.2575");
        new SessionManager(main).setLong("112.7521");
        tab(main, R.id.btnRiwayat);
        View joko = row(main, 0);
        assertEquals("Joko Susilo", ((TextView) joko.findViewById(R.id.txtUsername)).getText().toString());
        assertEquals("", ((TextView) joko.findViewById(R.id.txtJarak)).getText().toString());
        assertTrue(((TextView) row(main, 1).findViewById(R.id.txtJarak)).getText().toString().matches("1\\.\\d+ km"));
    }
}
