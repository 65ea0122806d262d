package com.ds3.polisi;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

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
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        System.out.println("== LoginActivity\n" + AppTestBase.screen(login));

        ((EditText) login.findViewById(R.id.ed_email)).setText("budi@polisi.id");
        ((EditText) login.findViewById(R.id.ed_password)).setText("rahasia1");
        login.findViewById(R.id.btn_login).performClick();
        Intent main = AppTestBase.started(login);
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("== MainActivity\n" + AppTestBase.screen(screen));
    }
}
