/*
 * Prints the login screen as built, then logs in through AppTestBase and prints the main screen
 * once its list is ready.
 */
package com.ds3.polisi;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test (the normal run leaves it out): starts the app's launcher against the running
 * stand-in server, logs in as a seeded officer and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist before
        // AppTestBase.screen reads them.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        System.out.println("== LoginActivity\n" + AppTestBase.screen(login));

        final MainActivity screen = AppTestBase.login("budi@polisi.id", "rahasia1").get();
        AppTestBase.until(() -> ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter());
        System.out.println("== MainActivity\n" + AppTestBase.screen(screen));
    }
}
