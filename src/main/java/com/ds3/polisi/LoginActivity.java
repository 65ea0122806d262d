/*
 * Decides on start-up whether the officer is already logged in, and otherwise runs the login form.
 * A stored login flag skips the form and goes straight on. A login request is sent only when both
 * fields are non-empty. A successful answer stores the flag, token, name and email in
 * SessionManager before MainActivity opens, so the next screens can build their Authorization
 * header from the token.
 */
package com.ds3.polisi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ds3.polisi.model.ResponseLogin;
import com.ds3.polisi.util.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher. A stored login goes straight to MainActivity; otherwise the officer logs in with
 * email and password, or opens the registration form.
 */
public class LoginActivity extends AppCompatActivity {
    private EditText edEmail, edPassword;
    private SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionManager = new SessionManager(this);
        // The check comes before setContentView, so an already logged-in officer never sees the
        // form; the early return also means the fields below stay unset.
        if (sessionManager.isLoggedIn()) {
            toMain();
            return;
        }
        setContentView(R.layout.activity_login);
        edEmail = (EditText) findViewById(R.id.ed_email);
        edPassword = (EditText) findViewById(R.id.ed_password);

        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        findViewById(R.id.btn_daftar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
            }
        });
    }

    public void login() {
        // Only the exact empty string is refused; a value of spaces is sent as typed.
        if (edEmail.getText().toString().equals("")) {
            Toast.makeText(this, "Email masih kosong.", Toast.LENGTH_SHORT).show();
        } else if (edPassword.getText().toString().equals("")) {
            Toast.makeText(this, "Password masih kosong.", Toast.LENGTH_SHORT).show();
        } else {
            API.client.create(API.class).login(edEmail.getText().toString(), edPassword.getText().toString()).enqueue(new Callback<ResponseLogin>() {
                @Override
                public void onResponse(Call<ResponseLogin> call, Response<ResponseLogin> response) {
                    ResponseLogin login = response.body();
                    // A refused login answers "error": true; Retrofit gives a null body for an
                    // error status.
                    if (login == null || Boolean.TRUE.equals(login.getError())) {
                        Toast.makeText(getApplicationContext(), "Email atau password salah.", Toast.LENGTH_SHORT).show();
                    } else {
                        // All four values are written before toMain, and SharedPreferences serves
                        // them from memory at once, so MainActivity's first request already finds
                        // the token.
                        sessionManager.setLogin(true);
                        sessionManager.setToken(login.getAccess_token());
                        sessionManager.setUserName(login.getName());
                        sessionManager.setMail(login.getEmail());
                        toMain();
                    }
                }

                @Override
                public void onFailure(Call<ResponseLogin> call, Throwable t) {
                    Log.e("cok", "onFailure: ", t);
                    Toast.makeText(getApplicationContext(), "Connection Failed", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Finishing the launcher removes it from the back stack, so Back from the main screen leaves
     * the app instead of returning to the form.
     */
    private void toMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
