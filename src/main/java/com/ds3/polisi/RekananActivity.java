/*
 * Shows the list of rekanan types for one incident. onCreate binds the views, reads the incident
 * id from the launching intent, sets the toolbar as the action bar with an up arrow, then calls
 * loadData. loadData requests the types with the session's bearer token and, when a non-empty list
 * comes back, hands it to RekananTypeAdapter together with the incident id.
 */
package com.ds3.polisi;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ds3.polisi.adapter.RekananTypeAdapter;
import com.ds3.polisi.model.RekananType;
import com.ds3.polisi.util.SessionManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RekananActivity extends AppCompatActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.layout)
    RelativeLayout layout;
    /**
     * Incident id as a string; it is "0" when the intent has no "insiden" extra.
     */
    String incidentId;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rekanan);
        // Must run before recycler_view and toolbar are used below, because only the binder
        // assigns them.
        ButterKnife.bind(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);

        // Read as an int and turned into text, so an extra of 42 gives "42".
        incidentId = String.valueOf(getIntent().getIntExtra("insiden",0));
        Log.d("cokss_rek",incidentId);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        //use toolbar as action bar
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadData();
    }

    public void loadData(){
        final SessionManager sessionManager = new SessionManager(this);
        final API api = API.client.create(API.class);
        // The stored session token is prefixed with "Bearer " before it is passed to the API call.
        Call<ArrayList<RekananType>> call = api.getRekananType("Bearer "+sessionManager.getToken());
        call.enqueue(new Callback<ArrayList<RekananType>>() {
            @Override
            public void onResponse(Call<ArrayList<RekananType>> call, Response<ArrayList<RekananType>> response) {
                ArrayList<RekananType> rekananType = response.body();
                // A null body (a non-success status) and an empty list both leave the recycler
                // without an adapter, so the screen stays blank and only a log line is written.
                if(response.body() == null){
                    Log.e("cok","no response");
                }else{
                    if(rekananType.size() > 0){
                        Log.e("cok",String.valueOf(rekananType.size()));
                        RekananTypeAdapter adapter = new RekananTypeAdapter(RekananActivity.this, rekananType,incidentId);
                        recycler_view.setAdapter(adapter);
                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<RekananType>> call, Throwable t) {
                Log.e("cok", "onFailure: ",t);
                Toast.makeText(getApplicationContext(), "Connection Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
