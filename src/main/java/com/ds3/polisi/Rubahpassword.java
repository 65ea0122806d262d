/*
 * Lets a signed-in user change their password. onCreate binds the views and installs the toolbar
 * with an up arrow. A click on the change button runs toChange, which validates the three fields
 * and checks that the new password equals the confirmation. It then sends the old, new and
 * confirmation values to changepass with the session token as a bearer header, under a progress
 * dialog. The reply either moves on to MainActivity or leaves the user here with a message.
 */
package com.ds3.polisi;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ds3.polisi.model.recpass;
import com.ds3.polisi.util.SessionManager;
import com.ds3.polisi.util.Validation;
import com.xwray.passwordview.PasswordView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Rubahpassword extends AppCompatActivity {

    SessionManager sessionManager;
    /**
     * Replaced on each request and dismissed by whichever callback ends it.
     */
    private ProgressDialog progressDialog;
    @BindView(R.id.oldPassword)
    PasswordView oldpass;
    @BindView(R.id.newPassword)
    PasswordView newPassword;
    @BindView(R.id.confirmPassword)
    PasswordView confirmPassword;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gantipass);
        // Must follow setContentView, since binding looks the views up in the layout just
        // inflated.
        ButterKnife.bind(this);
        sessionManager = new SessionManager(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar installed on the line above; the home flags show
        // the up arrow handled in onOptionsItemSelected.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @OnClick(R.id.btnchangepass)
    public void toChange(View view){
        // The && chain stops at the first check that returns false, so fields after a failing one
        // are not checked and nothing is sent.
        if(Validation.checkpassEmpty(this,oldpass) && Validation.checkPassword(this,oldpass) &&
                Validation.checkpassEmpty(this,newPassword) && Validation.checkPassword(this,newPassword) &&
                Validation.checkpassEmpty(this,confirmPassword) && Validation.checkPassword(this,confirmPassword)) {
            // Each password passed validation on its own, but the two must still match exactly:
            // "abc123" against "abc124" ends at the toast below.
            if (newPassword.getText().toString().equals(confirmPassword.getText().toString())) {
                recpass model = new recpass();
                model.setPassword(newPassword.getText().toString());
                model.setPassword_confirmation(confirmPassword.getText().toString());
                model.setOld_password(oldpass.getText().toString());

                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Please wait...");
                progressDialog.show();

                // The token gets the "Bearer " prefix; enqueue runs the request off the main
                // thread and delivers the callbacks on it.
                Call<recpass> call = API.client.create(API.class).changepass("Bearer " + sessionManager.getToken() , model);
                call.enqueue(new Callback<recpass>() {
                    @Override
                    public void onResponse(Call<recpass> call, Response<recpass> response) {
                        recpass item = response.body();
                        // A reply without a body, as Retrofit gives for an unsuccessful status,
                        // counts as failure.
                        if (response.body()==null){
                            Toast.makeText(getApplicationContext(), "Password gagal dirubah, silahkan dicoba kembali", Toast.LENGTH_SHORT).show();
                        }
                        else if (item.getSuccess() != null){
                            Toast.makeText(getApplicationContext(), item.getSuccess(), Toast.LENGTH_SHORT).show();
                            Intent i = new Intent(Rubahpassword.this, MainActivity.class);
                            startActivity(i);
                            finish();
                        }
                        else {
                            Toast.makeText(getApplicationContext(), "Password gagal dirubah, silahkan dicoba kembali", Toast.LENGTH_SHORT).show();
                        }

                        // Reached on every onResponse branch, so the dialog closes whatever the
                        // reply was.
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call<recpass> call, Throwable t) {
                        // Network or conversion errors land here instead of in onResponse.
                        Toast.makeText(getApplicationContext(), "Failed to Connect Internet", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                });
                }else {
                Toast.makeText(this, "Password baru harus sama dengan password confirm ", Toast.LENGTH_SHORT).show();
            }
            }
        }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate arrives as android.R.id.home and behaves like the
            // back key.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
