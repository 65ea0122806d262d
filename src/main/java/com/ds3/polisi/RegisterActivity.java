/*
 * Collects a new user's registration details, checks them field by field when the register button
 * is tapped, and posts them through the Retrofit API as a register object. The click handler walks
 * an if-else chain that stops at the first failed check and shows that message in a one-button
 * dialog built from dialogbox_notif. Only when every check passes does it show a progress dialog
 * and enqueue the call. The gender code in mJenis is filled by the spinner listener set up in
 * loadJeniskelamin and read at submit time. The button is disabled on each tap and re-enabled on
 * every outcome.
 */
package com.ds3.polisi;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ds3.polisi.model.ModelRegister;
import com.ds3.polisi.model.register;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends AppCompatActivity {
    private Spinner spJenisKelamin;
    /**
     * Gender code sent to the server: "1" or "2" once the spinner listener has run, and null
     * before that because nothing else assigns it.
     */
    private String mJenis;
    /**
     * These are read only through getText(), so the TextView type covers them.
     */
    private TextView edNamaDepan, edNamaBelakang, edKtp;
    private EditText edAlamat,  edKota, edHp, edEmail, edPassword, edKonfirmasi;
    private Button registerButton;
    /**
     * Created anew for each submit that passes validation, and dismissed from both Retrofit
     * callbacks.
     */
    private ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups below, or they return null.
        setContentView(R.layout.activity_register);

        edNamaDepan = (TextView) findViewById(R.id.ed_namadepan);
        edNamaBelakang = (TextView) findViewById(R.id.ed_namabelakang);
        edKtp = (TextView) findViewById(R.id.ed_identitas);
        spJenisKelamin = (Spinner) findViewById(R.id.sp_jenis);
        edAlamat = (EditText) findViewById(R.id.ed_alamat);
        edKota = (EditText) findViewById(R.id.ed_kota);
        edHp = (EditText) findViewById(R.id.ed_hp);
        edEmail = (EditText) findViewById(R.id.ed_email);
        edPassword = (EditText) findViewById(R.id.ed_password);
        edKonfirmasi = (EditText) findViewById(R.id.ed_confirm);
        registerButton = (Button) findViewById(R.id.btn_daftar);

        ButterKnife.bind(this);

        // Installs the spinner adapter and listener so that mJenis is set once an item is
        // selected.
        loadJeniskelamin();

        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled first so a second tap cannot start another check or request while this
                // one is open; every branch below turns it back on.
                registerButton.setEnabled(false);
                // The checks run top to bottom and only the first failing one shows its message,
                // so a form missing both the first name and the address reports only the first
                // name.
                if(edNamaDepan.getText().toString().equals("")){
                    // Each failed check builds a fresh Dialog from dialogbox_notif, puts the
                    // message in text_notif, and gives btn_ok a handler that only dismisses it.
                    final Dialog dialogDaftar = new Dialog(RegisterActivity.this);
                    dialogDaftar.setContentView(R.layout.dialogbox_notif);
                    ((TextView) dialogDaftar.findViewById(R.id.text_notif)).setText("Nama depan masih kosong.");

                    (dialogDaftar.findViewById(R.id.btn_ok)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogDaftar.dismiss();
                        }
                    });

                    dialogDaftar.show();
                    // Re-enabled right after show() because show() does not wait for the user, so
                    // the field can be corrected and the button tapped again.
                    registerButton.setEnabled(true);
                }else if(edNamaBelakang.getText().toString().equals("")){
                    final Dialog dialogDaftar = new Dialog(RegisterActivity.this);
                    dialogDaftar.setContentView(R.layout.dialogbox_notif);
                    ((TextView) dialogDaftar.findViewById(R.id.text_notif)).setText("Nama belakang masih kosong.");

                    (dialogDaftar.findViewById(R.id.btn_ok)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogDaftar.dismiss();
                        }
                    });

                    dialogDaftar.show();
                    registerButton.setEnabled(true);
                }else if(edKtp.getText().toString().equals("")){
                    final Dialog dialogDaftar = new Dialog(RegisterActivity.this);
                    dialogDaftar.setContentView(R.layout.dialogbox_notif);
                    ((TextView) dialogDaftar.findViewById(R.id.text_notif)).setText("Nomer Identitas masih kosong.");

                    (dialogDaftar.findViewById(R.id.btn_ok)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogDaftar.dismiss();
                        }
                    });

                    dialogDaftar.show();
                    registerButton.setEnabled(true);
                }else if(edAlamat.getText().toString().equals("")){
                    final Dialog dialogDaftar = new Dialog(RegisterActivity.this);
                    dialogDaftar.setContentView(R.layout.dialogbox_notif);
                    ((TextView) dialogDaftar.findViewById(R.id.text_notif)).setText("Alamat masih kosong.");

                    (dialogDaftar.findViewById(R.id.btn_ok)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogDaftar.dismiss();
                        }
                    });

                    dialogDaftar.show();
                    registerButton.setEnabled(true);
                }else if(edKota.getText().toString().equals("")){
                    final Dialog dialogDaftar = new Dialog(RegisterActivity.this);
                    dialogDaftar.setContentView(R.layout.dialogbox_notif);
                    ((TextView) dialogDaftar.findViewById(R.id.text_notif)).setText("Kota masih kosong.");

                    (dialogDaftar.findViewById(R.id.btn_ok)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogDaftar.dismiss();
                        }
                    });

                    dialogDaftar.show();
                    registerButton.setEnabled(true);
                }else if(edHp.getText().toString().equals("")){
                    final Dialog dialogDaftar = new Dialog(RegisterActivity.this);
                    dialogDaftar.setContentView(R.layout.dialogbox_notif);
                    ((TextView) dialogDaftar.findViewById(R.id.text_notif)).setText("No telepon masih kosong.");

                    (dialogDaftar.findViewById(R.id.btn_ok)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogDaftar.dismiss();
                        }
                    });

                    dialogDaftar.show();
                    registerButton.setEnabled(true);
                }else if(edEmail.getText().toString().equals("")){
                    final Dialog dialogDaftar = new Dialog(RegisterActivity.this);
                    dialogDaftar.setContentView(R.layout.dialogbox_notif);
                    ((TextView) dialogDaftar.findViewById(R.id.text_notif)).setText("Email masih kosong.");

                    (dialogDaftar.findViewById(R.id.btn_ok)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogDaftar.dismiss();
                        }
                    });

                    dialogDaftar.show();
                    registerButton.setEnabled(true);
                }else if(!edEmail.getText().toString().equals("") && !edEmail.getText().toString().matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+")){
                    final Dialog dialogDaftar = new Dialog(RegisterActivity.this);
                    dialogDaftar.setContentView(R.layout.dialogbox_notif);
                    ((TextView) dialogDaftar.findViewById(R.id.text_notif)).setText("Format email salah.");

                    (dialogDaftar.findViewById(R.id.btn_ok)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogDaftar.dismiss();
                        }
                    });

                    dialogDaftar.show();
                    registerButton.setEnabled(true);
                }else if(!edPassword.getText().toString().equals("") && edPassword.getText().length() < 6){
                    final Dialog dialogDaftar = new Dialog(RegisterActivity.this);
                    dialogDaftar.setContentView(R.layout.dialogbox_notif);
                    ((TextView) dialogDaftar.findViewById(R.id.text_notif)).setText("Password minimal 6 karakter");

                    (dialogDaftar.findViewById(R.id.btn_ok)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogDaftar.dismiss();
                        }
                    });

                    dialogDaftar.show();
                    registerButton.setEnabled(true);
                }else if(edKonfirmasi.getText().toString().equals("")){
                    final Dialog dialogDaftar = new Dialog(RegisterActivity.this);
                    dialogDaftar.setContentView(R.layout.dialogbox_notif);
                    ((TextView) dialogDaftar.findViewById(R.id.text_notif)).setText("Konfirm password masih kosong.");

                    (dialogDaftar.findViewById(R.id.btn_ok)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogDaftar.dismiss();
                        }
                    });

                    dialogDaftar.show();
                    registerButton.setEnabled(true);
                }else if(edPassword.getText().toString().equals("")){
                    final Dialog dialogDaftar = new Dialog(RegisterActivity.this);
                    dialogDaftar.setContentView(R.layout.dialogbox_notif);
                    ((TextView) dialogDaftar.findViewById(R.id.text_notif)).setText("Password masih kosong.");

                    (dialogDaftar.findViewById(R.id.btn_ok)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogDaftar.dismiss();
                        }
                    });

                    dialogDaftar.show();
                    registerButton.setEnabled(true);
                }else if(!edPassword.getText().toString().equals(edKonfirmasi.getText().toString())){
                    final Dialog dialogDaftar = new Dialog(RegisterActivity.this);
                    dialogDaftar.setContentView(R.layout.dialogbox_notif);
                    ((TextView) dialogDaftar.findViewById(R.id.text_notif)).setText("Password dan konfirmasi password tidak sama.");

                    (dialogDaftar.findViewById(R.id.btn_ok)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogDaftar.dismiss();
                        }
                    });

                    dialogDaftar.show();
                    registerButton.setEnabled(true);
                }else{
                    // All checks have passed; the progress dialog stays up until one of the
                    // Retrofit callbacks dismisses it.
                    progressDialog= new ProgressDialog(RegisterActivity.this);
                    progressDialog.setTitle("Please Wait...");
                    progressDialog.show();
                    // A new API proxy is created from the shared client for each submit.
                    final API api = API.client.create(API.class);
                    register insertdata = new register();

                    insertdata.setEmail(edEmail.getText().toString());
                    insertdata.setPassword(edPassword.getText().toString());
                    insertdata.setPassword_confirmation(edKonfirmasi.getText().toString());
                    // Both name fields are sent as one name joined by a single space, so "X" and
                    // "Y" become "X Y".
                    insertdata.setName(edNamaDepan.getText().toString()+" "+edNamaBelakang.getText().toString());
                    // Sends the spinner's code: "1" for the first item and "2" for the second.
                    insertdata.setGender(mJenis);
                    insertdata.setIdentity_number(edKtp.getText().toString());
                    insertdata.setAddress(edAlamat.getText().toString());
                    insertdata.setCity(edKota.getText().toString());
                    insertdata.setPhone(edHp.getText().toString());
                    // Location is not collected on this screen; fixed "0.0" strings fill both
                    // fields.
                    insertdata.setLatitude("0.0");
                    insertdata.setLongitude("0.0");

                    // Builds the call for the filled object; nothing is sent until enqueue.
                    Call<ModelRegister> call = api.Register(insertdata);
                    // enqueue runs the request off the main thread and delivers onResponse or
                    // onFailure back on it, so the callbacks can touch views directly.
                    call.enqueue(new Callback<ModelRegister>() {
                        @Override
                        public void onResponse(Call<ModelRegister> call, Response<ModelRegister> response) {
                            progressDialog.dismiss();
                            ModelRegister register = response.body();
                            Log.d("header",String.valueOf(response.code()));
                            // Retrofit leaves body() null when the HTTP status is not a success,
                            // so such replies end here with only a toast.
                            if(response.body() == null){
                                Toast.makeText(getApplicationContext(), "No Response From Server", Toast.LENGTH_SHORT).show();
                                registerButton.setEnabled(true);
                            }else{
                                Log.d("header",String.valueOf(register.isError()));
                                // An error reply carries per-field strings. The first non-empty
                                // one among email, identity number and phone, checked in that
                                // order, picks the message shown.
                                if(register.isError()){
                                    if(!register.getEmail().equals("")){
                                        Log.d("header",register.getEmail());
                                        final Dialog emaildaftar = new Dialog(RegisterActivity.this);
                                        emaildaftar.setContentView(R.layout.dialogbox_notif);
                                        ((TextView) emaildaftar.findViewById(R.id.text_notif)).setText("Email Telah Terdaftar Sebelumnya,Silahkan Menggunakan Email Lain");

                                        (emaildaftar.findViewById(R.id.btn_ok)).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                emaildaftar.dismiss();
                                            }
                                        });

                                        emaildaftar.show();
                                        registerButton.setEnabled(true);
                                    }else if(!register.getKTP().equals("")){
                                        Log.d("header",register.getKTP());
                                        final Dialog emaildaftar = new Dialog(RegisterActivity.this);
                                        emaildaftar.setContentView(R.layout.dialogbox_notif);
                                        ((TextView) emaildaftar.findViewById(R.id.text_notif)).setText("Nomer Identitas Telah Terdaftar Sebelumnya.");

                                        (emaildaftar.findViewById(R.id.btn_ok)).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                emaildaftar.dismiss();
                                            }
                                        });

                                        emaildaftar.show();
                                        registerButton.setEnabled(true);
                                    }else if(!register.getPhone().equals("")){
                                        Log.d("header",register.getPhone());
                                        final Dialog emaildaftar = new Dialog(RegisterActivity.this);
                                        emaildaftar.setContentView(R.layout.dialogbox_notif);
                                        ((TextView) emaildaftar.findViewById(R.id.text_notif)).setText("Nomer Telepone Telah Terdaftar Sebelumnya.");

                                        (emaildaftar.findViewById(R.id.btn_ok)).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                emaildaftar.dismiss();
                                            }
                                        });

                                        emaildaftar.show();
                                        registerButton.setEnabled(true);
                                    }else{
                                        // An error reply with none of those fields set shows
                                        // nothing and only re-enables the button.
                                        registerButton.setEnabled(true);
                                    }
                                }else{
                                    // On success, the dialog's OK button opens LoginActivity and
                                    // finishes this activity, so Back does not return to the
                                    // filled form.
                                    Log.d("header","done");
                                    final Dialog dialog = new Dialog(RegisterActivity.this);
                                    dialog.setContentView(R.layout.dialogbox_notif);
                                    ((TextView) dialog.findViewById(R.id.text_notif)).setText("Pendaftaran Berhasil Dilakukan,Silahkan Lakukan Konfirmasi Akun Melalui Email Anda");

                                    (dialog.findViewById(R.id.btn_ok)).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
                                            finish();
                                        }
                                    });

                                    dialog.show();
                                    registerButton.setEnabled(true);
                                }
                            }
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onFailure(Call<ModelRegister> call, Throwable t) {
                            // Network and response-conversion failures land here; the button is
                            // turned back on so the user can retry.
                            registerButton.setEnabled(true);
                            Log.e("cok", "onFailure: ",t);
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Connection Failed", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    /**
     * Fills the gender spinner with two fixed entries and keeps mJenis in step with the selection.
     * It is called once from onCreate, after the spinner lookup.
     */
    public void loadJeniskelamin(){
        // fixed local list of genders
        List<String> spCategories = new ArrayList<String>();
        spCategories.add("Laki-Laki");
        spCategories.add("Perempuan");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(RegisterActivity.this, android.R.layout.simple_list_item_1, spCategories);
        spJenisKelamin.setAdapter(adapter);
        spJenisKelamin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps by position, not by label: index 0 gives "1", and any other index gives
                // "2".
                if(position == 0){
                    mJenis = "1";
                }else{
                    mJenis = "2";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to the first item's code when the selection is cleared.
                mJenis = "1";
            }
        });
    }
}
