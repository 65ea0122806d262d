/*
 * Checks RegisterActivity, reached from the login form's register button. A valid form creates
 * officer 3 and ends in a dialog whose OK button leads back to login. Form errors are reported
 * before anything is sent, and an email or phone already in use is named in the server's answer.
 * Results are read from the text of the newest dialog, and the size of the fake server's officer
 * array shows whether anything was saved.
 */
package com.ds3.polisi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class RegisterTest extends AppTestBase {

    private RegisterActivity openForm() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        return click(login, login.findViewById(R.id.btn_daftar), RegisterActivity.class);
    }

    /**
     * Fills every field, keeping last name, address, city and the matching passwords constant, so
     * a test varies only the first name, email, identity and phone.
     */
    private void fill(RegisterActivity form, String first, String email, String identity, String phone) {
        type(form, R.id.ed_namadepan, first);
        type(form, R.id.ed_namabelakang, "Pratama");
        type(form, R.id.ed_identitas, identity);
        type(form, R.id.ed_alamat, "Jl. Pemuda 3");
        type(form, R.id.ed_kota, "Surabaya");
        type(form, R.id.ed_hp, phone);
        type(form, R.id.ed_email, email);
        type(form, R.id.ed_password, "rahasia9");
        type(form, R.id.ed_confirm, "rahasia9");
    }

    private String dialogAfterSubmit(final RegisterActivity form) throws Exception {
        // Keeping the dialog shown before the click lets the lambda give null until a new dialog
        // with a text_notif view appears, and until then returns that dialog.
        final Dialog before = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.btn_daftar).performClick();
        Dialog dialog = until(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != before && latest.findViewById(R.id.text_notif) != null ? latest : null;
        });
        return ((TextView) dialog.findViewById(R.id.text_notif)).getText().toString();
    }

    @Test
    public void registerThenBackToLogin() throws Exception {
        RegisterActivity form = openForm();
        // A domain with a subdomain, a digit, a hyphen and capitals is a valid address.
        fill(form, "Agus", "Agus.P@mail-2.polri.go.id", "3578010101900003", "081234567803");
        assertEquals("Pendaftaran Berhasil Dilakukan,Silahkan Lakukan Konfirmasi Akun Melalui Email Anda", dialogAfterSubmit(form));

        // The stored name is the first and last name joined by a space.
        assertEquals("Agus Pratama", record("officers", 3).get("name").getAsString());
        assertEquals("Agus.P@mail-2.polri.go.id", record("officers", 3).get("email").getAsString());
        assertEquals("1", record("officers", 3).get("gender").getAsString());

        // OK on the success dialog starts LoginActivity and finishes the form.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertTrue(form.isFinishing());
    }

    @Test
    public void formErrorsStopBeforeSending() throws Exception {
        RegisterActivity form = openForm();
        // Each attempt stops at its first bad field, and one field is corrected per step. The
        // officer count staying at 2 shows that none of the three attempts was sent.
        fill(form, "", "agus@polisi.id", "3578010101900003", "081234567803");
        assertEquals("Nama depan masih kosong.", dialogAfterSubmit(form));
        // An address with no dot after the at sign is rejected as a bad format.
        fill(form, "Agus", "agus@polisi", "3578010101900003", "081234567803");
        assertEquals("Format email salah.", dialogAfterSubmit(form));
        type(form, R.id.ed_email, "agus@polisi.id");
        type(form, R.id.ed_confirm, "rahasia8");
        assertEquals("Password dan konfirmasi password tidak sama.", dialogAfterSubmit(form));
        assertEquals(2, server.db.getAsJsonArray("officers").size());
    }

    @Test
    public void takenValuesAreNamed() throws Exception {
        RegisterActivity form = openForm();
        // An email and then a phone held by existing officers are refused by the server, each with
        // its own message, and no officer is added.
        fill(form, "Agus", "budi@polisi.id", "3578010101900003", "081234567803");
        assertEquals("Email Telah Terdaftar Sebelumnya,Silahkan Menggunakan Email Lain", dialogAfterSubmit(form));
        fill(form, "Agus", "agus@polisi.id", "3578010101900003", "081234567802");
        assertEquals("Nomer Telepone Telah Terdaftar Sebelumnya.", dialogAfterSubmit(form));
        assertEquals(2, server.db.getAsJsonArray("officers").size());
    }
}
