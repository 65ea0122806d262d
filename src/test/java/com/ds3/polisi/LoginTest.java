/*
 * Checks LoginActivity. A successful login stores the session in SessionManager and opens the
 * notifications list. A refused login shows its reason in a toast and starts nothing, and a stored
 * login flag skips the form and goes straight to MainActivity.
 */
package com.ds3.polisi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ds3.polisi.util.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {

    @Test
    public void loginStoresSessionAndOpensNotifications() throws Exception {
        MainActivity main = loginBudi();
        SessionManager session = new SessionManager(main);
        assertTrue(session.isLoggedIn());
        assertEquals("Budi Santoso", session.getKeyUsername());
        assertEquals("budi@polisi.id", session.getMail());
        assertTrue(session.getToken().length() > 0);
        String screen = shows(main, "Andi Wijaya");
        assertTrue(screen, screen.contains("Kecelakaan motor di Jl. Ahmad Yani"));
    }

    @Test
    public void refusedLoginSaysWhyAndStays() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Fields are checked in order, email and then password, and each empty one stops the login
        // with its own toast.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("Email masih kosong.", ShadowToast.getTextOfLatestToast());

        type(login, R.id.ed_email, "budi@polisi.id");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("Password masih kosong.", ShadowToast.getTextOfLatestToast());

        type(login, R.id.ed_password, "salah123");
        login.findViewById(R.id.btn_login).performClick();
        // The wrong-password toast only follows the server's answer, so it is awaited with until
        // instead of being read at once.
        until(() -> "Email atau password salah.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(new SessionManager(login).isLoggedIn());
    }

    @Test
    public void storedLoginSkipsTheForm() throws Exception {
        // Only the login flag is set, with no token or name, and that alone makes the form start
        // MainActivity and finish.
        new SessionManager(RuntimeEnvironment.getApplication()).setLogin(true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
