/*
 * Checks the parts of the warning slider on their own. WarningSpinnerAdapter shows each category's
 * name in both its closed and dropdown views, and ScreenSlidePageFragment inflates a
 * RelativeLayout page with its notice text visible.
 */
package com.ds3.polisi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ds3.polisi.adapter.WarningSpinnerAdapter;
import com.ds3.polisi.fragment.ScreenSlidePageFragment;
import com.ds3.polisi.model.WarningCategories;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SliderTest extends AppTestBase {

    @Test
    public void spinnerShowsCategoryNames() {
        // Gson builds the categories from JSON holding only names, which is enough for the adapter
        // to label its views.
        ArrayList<WarningCategories> categories = new Gson().fromJson("[{\"name\":\"Banjir\"},{\"name\":\"Copet\"}]",
                new TypeToken<ArrayList<WarningCategories>>() { }.getType());
        WarningSpinnerAdapter adapter = new WarningSpinnerAdapter(RuntimeEnvironment.getApplication(), 0, categories);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Both the closed view and the dropdown view come back as TextViews holding the name at
        // the given position.
        assertEquals("Banjir", ((TextView) adapter.getView(0, null, parent)).getText().toString());
        assertEquals("Copet", ((TextView) adapter.getDropDownView(1, null, parent)).getText().toString());
    }

    @Test
    public void slidePageShowsItsPage() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        ScreenSlidePageFragment page = new ScreenSlidePageFragment();
        // commitNow attaches the fragment at once, so its view exists for the checks that follow.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertTrue(page.getView() instanceof RelativeLayout);
        assertTrue(page.getView().findViewById(R.id.txtHimbauan).isShown());
    }
}
