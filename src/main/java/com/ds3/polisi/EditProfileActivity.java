/*
 * Lets the officer change the name on the profile. On open, the current name is fetched from the
 * server and put into the field. Saving trims the field, refuses an empty result, and posts the
 * name. On success the name the server sends back is written into SessionManager and the screen
 * closes. Both requests use the session token and report a network failure with a toast.
 */
package com.ds3.polisi;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ds3.polisi.model.User;
import com.ds3.polisi.util.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edits the officer's name. It is loaded from the server and saved back to it; an empty name is
 * not sent.
 */
public class EditProfileActivity extends AppCompatActivity {
    private EditText edNama;
    /**
     * Kept as a field because both the initial fetch and save need the token, and save also writes
     * the returned name.
     */
    private SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        edNama = (EditText) findViewById(R.id.ed_nama);
        sessionManager = new SessionManager(this);

        findViewById(R.id.btnSimpan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        // The field stays empty until this answer arrives; an answer without a body leaves it
        // untouched.
        API.client.create(API.class).getUser("Bearer " + sessionManager.getToken()).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                if (response.body() != null) {
                    edNama.setText(response.body().getName());
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Connection Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void save() {
        // Trimming means "  Budi " is sent as "Budi", and a field of only spaces counts as empty.
        final String nama = edNama.getText().toString().trim();
        if (nama.equals("")) {
            Toast.makeText(this, "Nama masih kosong.", Toast.LENGTH_SHORT).show();
            return;
        }
        API.client.create(API.class).updateUser("Bearer " + sessionManager.getToken(), nama).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                if (response.body() == null) {
                    Toast.makeText(getApplicationContext(), "Profil gagal disimpan", Toast.LENGTH_SHORT).show();
                } else {
                    // The name stored is the server's copy, not the typed text, so the session
                    // matches what the server saved.
                    sessionManager.setUserName(response.body().getName());
                    Toast.makeText(getApplicationContext(), "Profil berhasil disimpan", Toast.LENGTH_SHORT).show();
                    // The screen closes only on a successful answer; on failure it stays open with
                    // the typed name.
                    finish();
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Connection Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
