/*
 * Shows the server's info entries as a vertical list. The list starts empty and gets its adapter
 * only when the answer arrives with a body. A missing body or a network failure shows a toast
 * instead, and the list stays empty.
 */
package com.ds3.polisi;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.ds3.polisi.adapter.InfoAdapter;
import com.ds3.polisi.model.ResponseInfo;
import com.ds3.polisi.util.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The list of info entries from the server.
 */
public class InfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // A RecyclerView lays out no rows without a layout manager, so this is set before any
        // adapter arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        SessionManager sessionManager = new SessionManager(this);
        API.client.create(API.class).getInfo("Bearer " + sessionManager.getToken()).enqueue(new Callback<ResponseInfo>() {
            @Override
            public void onResponse(Call<ResponseInfo> call, Response<ResponseInfo> response) {
                if (response.body() == null) {
                    Toast.makeText(getApplicationContext(), "No response from server", Toast.LENGTH_SHORT).show();
                } else {
                    // The adapter is built once per answer from the list the server returned;
                    // there is no refresh after that.
                    recyclerView.setAdapter(new InfoAdapter(InfoActivity.this, response.body().getInfos()));
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Connection Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
