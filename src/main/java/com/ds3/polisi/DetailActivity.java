/*
 * Shows one incident in full and lets the officer call a partner for it. onCreate reads the intent
 * extras and sets the category and status icons from them at once. It then asks the server for the
 * incident by id and fills the name, date, note and photo when the answer arrives. The id field is
 * shared by the load and by the partner button, which hands it on to RekananActivity.
 */
package com.ds3.polisi;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ds3.polisi.model.Incident;
import com.ds3.polisi.util.SessionManager;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One incident, from the extras "id", "category_id" and "mode" (1 new, 2 accepted, 3 done), with a
 * button that calls a partner for it.
 */
public class DetailActivity extends AppCompatActivity {
    private TextView txtUsername, txtTanggal, txtNote;
    private ImageView imgFoto;
    /**
     * Set from the intent before the first use; loadData and the button listener both read it.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        txtUsername = (TextView) findViewById(R.id.txtUsername);
        txtTanggal = (TextView) findViewById(R.id.txtTanggal);
        txtNote = (TextView) findViewById(R.id.txtNote);
        imgFoto = (ImageView) findViewById(R.id.imgFoto);
        ImageView imgKategori = (ImageView) findViewById(R.id.imgKategori);
        ImageView imgStatus = (ImageView) findViewById(R.id.imgStatus);

        // A missing extra gives 0, which is then sent to the server as the incident id.
        id = getIntent().getIntExtra("id", 0);
        // When this extra is missing, the default 16 takes the no-icon branch below.
        int categoryId = getIntent().getIntExtra("category_id", 16);
        // A missing mode counts as 1, which hides the status image.
        int mode = getIntent().getIntExtra("mode", 1);

        // Same rule as the lists: id n uses entry n - 1, and 16 has no icon.
        if (categoryId != 16) {
            TypedArray kategori = getResources().obtainTypedArray(R.array.categories);
            // The array counts from 0 and category ids count from 1, so category 3 shows the
            // drawable at index 2.
            imgKategori.setImageDrawable(kategori.getDrawable(categoryId - 1));
            // A TypedArray must be recycled after use; the drawable already taken stays valid.
            kategori.recycle();
        } else {
            imgKategori.setVisibility(View.GONE);
        }
        if (mode == 2) {
            imgStatus.setImageResource(R.drawable.diterima);
        } else if (mode == 3) {
            imgStatus.setImageResource(R.drawable.selesai);
        } else {
            imgStatus.setVisibility(View.GONE);
        }

        // The listener reads the field id at click time, so it passes whatever value onCreate
        // stored.
        findViewById(R.id.btnRekanan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DetailActivity.this, RekananActivity.class);
                // RekananActivity reads the incident id under the key "insiden", not "id".
                intent.putExtra("insiden", id);
                startActivity(intent);
            }
        });
        // Called last so that id is already set and the text views are found before the callback
        // can touch them.
        loadData();
    }

    public void loadData() {
        SessionManager sessionManager = new SessionManager(this);
        // The token comes from the session; with no stored token the header reads "Bearer null".
        API.client.create(API.class).getIncident("Bearer " + sessionManager.getToken(), id).enqueue(new Callback<Incident>() {
            @Override
            public void onResponse(Call<Incident> call, Response<Incident> response) {
                // Retrofit gives a null body for a non-2xx status or an empty answer, and both
                // show the same toast.
                Incident incident = response.body();
                if (incident == null) {
                    Toast.makeText(getApplicationContext(), "No response from server", Toast.LENGTH_SHORT).show();
                } else {
                    txtUsername.setText(incident.getName());
                    txtTanggal.setText(incident.getCreated_at());
                    txtNote.setText(incident.getDescription());
                    // The photo is loaded only when a report object exists and its address is not
                    // the empty string; otherwise the layout's image stays.
                    if (incident.getReport() != null && !"".equals(incident.getReport().getReal())) {
                        Picasso.with(DetailActivity.this).load(incident.getReport().getReal()).placeholder(R.drawable.dummy).into(imgFoto);
                    }
                }
            }

            @Override
            public void onFailure(Call<Incident> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Connection Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
