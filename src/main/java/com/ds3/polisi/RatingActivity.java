/*
 * Shows the ratings the officer received. The single server answer carries both the list of
 * ratings and the overall rating, and the two go into one adapter together. Until the answer
 * arrives the list is empty; a missing body or a network failure shows a toast instead.
 */
package com.ds3.polisi;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.ds3.polisi.adapter.CommentRatingAdapter;
import com.ds3.polisi.model.ResponseRating;
import com.ds3.polisi.util.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The ratings the officer got, under a header with the overall rating.
 */
public class RatingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        SessionManager sessionManager = new SessionManager(this);
        API.client.create(API.class).getRating("Bearer " + sessionManager.getToken()).enqueue(new Callback<ResponseRating>() {
            @Override
            public void onResponse(Call<ResponseRating> call, Response<ResponseRating> response) {
                // A non-2xx status also gives a null body here, so it shows the same toast as an
                // empty answer.
                ResponseRating rating = response.body();
                if (rating == null) {
                    Toast.makeText(getApplicationContext(), "No response from server", Toast.LENGTH_SHORT).show();
                } else {
                    // The overall rating travels with the list, so the adapter can show it above
                    // the rows.
                    recyclerView.setAdapter(new CommentRatingAdapter(RatingActivity.this, rating.getData(), rating.getRating()));
                }
            }

            @Override
            public void onFailure(Call<ResponseRating> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Connection Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
