/*
 * Lists the officers' ranking and shows the officer's own entry above the list. onCreate finds the
 * top views and then requests the ranking with the session token. When the answer arrives, the
 * rows go to RankingAdapter, and isitop fills the top views from data the adapter passes back.
 */
package com.ds3.polisi;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ds3.polisi.adapter.RankingAdapter;
import com.ds3.polisi.model.ResponseRanking;
import com.ds3.polisi.util.SessionManager;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The officers' ranking by handled incidents, with the officer's own standing on top.
 */
public class RankingActivity extends AppCompatActivity {
    /**
     * Found in onCreate before the request is sent, so isitop can use them whenever the adapter
     * calls it.
     */
    private ImageView imgTopAva;
    private TextView txtTopNama, txtTopJumlah;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking);
        imgTopAva = (ImageView) findViewById(R.id.imgTopAva);
        txtTopNama = (TextView) findViewById(R.id.txtTopNama);
        txtTopJumlah = (TextView) findViewById(R.id.txtTopJumlah);
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        SessionManager sessionManager = new SessionManager(this);
        API.client.create(API.class).getRanking("Bearer " + sessionManager.getToken()).enqueue(new Callback<ResponseRanking>() {
            @Override
            public void onResponse(Call<ResponseRanking> call, Response<ResponseRanking> response) {
                if (response.body() == null) {
                    Toast.makeText(getApplicationContext(), "No response from server", Toast.LENGTH_SHORT).show();
                } else {
                    // The adapter gets this activity as its context, which is how it reaches
                    // isitop.
                    recyclerView.setAdapter(new RankingAdapter(RankingActivity.this, response.body().getRanking()));
                }
            }

            @Override
            public void onFailure(Call<ResponseRanking> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Connection Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fills the top views with the officer's own standing; RankingAdapter calls it for each row.
     */
    public void isitop(String name, String picture, int number) {
        txtTopNama.setText(name);
        // The count is turned into text first, because setText with an int treats the number as a
        // string resource id.
        txtTopJumlah.setText(String.valueOf(number));
        // With no picture, or an empty address, the layout's own image stays in the top view.
        if (picture != null && !picture.equals("")) {
            Picasso.with(this).load(picture).placeholder(R.drawable.dummy).into(imgTopAva);
        }
    }
}
