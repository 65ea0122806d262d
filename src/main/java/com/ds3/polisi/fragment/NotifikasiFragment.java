/*
 * Shows a list of incidents with warning headers, fetched from the server with the session's
 * bearer token, plus buttons for an info screen, a web page and an external app. onCreateView
 * binds views, sets up swipe-to-refresh and scroll hiding of two buttons, builds a location client
 * and calls loadHeader. loadHeader fetches the warnings and then calls loadData, which fetches
 * incidents and places both lists in a new NotifikasiHimbauanAdapter. onResume also calls loadData
 * and registers a receiver that reloads on a broadcast; onPause unregisters it. The location
 * client connects in onStart and disconnects in onStop, and once connected saves the last known
 * coordinates to the session.
 */
package com.ds3.polisi.fragment;

import android.Manifest;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ds3.polisi.API;
import com.ds3.polisi.InfoActivity;
import com.ds3.polisi.R;
import com.ds3.polisi.WebviewActivity;
import com.ds3.polisi.adapter.NotifikasiHimbauanAdapter;
import com.ds3.polisi.model.Location;
import com.ds3.polisi.model.ResponseIncident;
import com.ds3.polisi.model.Warning;
import com.ds3.polisi.util.SessionManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotifikasiFragment extends Fragment implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.emptyView)
    RelativeLayout emptyView;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.fab)
    ImageView fab;
    @BindView(R.id.fab1)
    ImageView fab1;
    @BindView(R.id.fab2)
    ImageView fab2;


    SessionManager sessionManager;
    GoogleApiClient mGoogleApiClient;
    BroadcastReceiver receiver;
    /**
     * Starts empty and is replaced by loadHeader's response. A loadData call that finishes first,
     * such as the one from onResume, passes whatever the field holds at that moment.
     */
    ArrayList<Warning> warning;
    Location current;

    public NotifikasiFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifikasi, container, false);
        ButterKnife.bind(this, view);
        sessionManager = new SessionManager(getActivity());

        warning = new ArrayList<Warning>();
        // Stays visible until a loadData callback, or a failed loadHeader, hides it.
        progressBar.setVisibility(View.VISIBLE);

        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refreshing flag is cleared in both loadData callbacks, whether the request
                // succeeds or fails.
                swipeContainer.setRefreshing(true);
                loadData();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A positive dy means the list moved toward later items. That hides fab and fab1;
                // any other scroll, including dy of zero, shows them again. fab2 is never hidden
                // here.
                if (dy > 0) {
                    //scroll down
                    fab.setVisibility(View.GONE);
                    fab1.setVisibility(View.GONE);
                } else {
                    fab.setVisibility(View.VISIBLE);
                    fab1.setVisibility(View.VISIBLE);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // The client is built only once per fragment instance, so a recreated view reuses the
        // existing client.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());


        // Warnings are requested first because the incident load is started from their response.
        loadHeader();

        return view;
    }

    public void loadHeader(){
        API.client.create(API.class).getWarning("Bearer " + sessionManager.getToken()).enqueue(new Callback<ArrayList<Warning>>() {
            @Override
            public void onResponse(Call<ArrayList<Warning>> call, Response<ArrayList<Warning>> response) {
                // An error status gives a null body, so the warning list passed to the adapter can
                // be null.
                warning = response.body();
                // Incidents are loaded whether or not any warnings came back.
                loadData();
                Log.i("WARNING_RESPONSE", String.valueOf(warning));
            }

            @Override
            public void onFailure(Call<ArrayList<Warning>> call, Throwable t) {
                // A fragment that was left before the answer has no activity for the toast.
                if (getActivity() == null) {
                    return;
                }
                // No incident request follows from this failure path; only the loadData from
                // onResume still fills the list.
                progressBar.setVisibility(View.GONE);
                Log.e("cok", "onFailure: ", t);
                Toast.makeText(getActivity(), "Connection Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void loadData() {
        API.client.create(API.class).getRequest("Bearer " + sessionManager.getToken()).enqueue(new Callback<ResponseIncident>() {
            @Override
            public void onResponse(Call<ResponseIncident> call, Response<ResponseIncident> response) {
                // A fragment that was left before the answer has no activity for the toast or the
                // adapter.
                if (getActivity() == null) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                swipeContainer.setRefreshing(false);
                ResponseIncident respon = response.body();
                // On a null body the previous adapter, if any, stays in place and only a toast is
                // shown.
                if (response.body() == null) {
                    Toast.makeText(getActivity(), "No response from server", Toast.LENGTH_SHORT).show();
                } else {
                    // Each successful response replaces the adapter with a new one built from the
                    // warnings held at that moment.
                    NotifikasiHimbauanAdapter adapter = new NotifikasiHimbauanAdapter(getActivity(), respon.getIncident(), warning);
                    recyclerView.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<ResponseIncident> call, Throwable t) {
                if (getActivity() == null) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                swipeContainer.setRefreshing(false);
                Log.e("cok", "onFailure: ", t);
                Toast.makeText(getActivity(), "Connection Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        current = new Location();
        // A location is read if either fine or coarse permission is held. Only when both are
        // missing are the two permissions requested, both with request code 1.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    1);
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                    1);

// 1 adalah nilai request code generate untuk identifier permission user response
            return;
        }
        // The fused provider returns null when it has no last known fix, in which case the session
        // keeps its old coordinates.
        android.location.Location location = LocationServices.FusedLocationApi.getLastLocation(
                mGoogleApiClient);

        if (location != null) {
            SessionManager session = new SessionManager(getActivity());
            // Coordinates are stored as decimal strings, e.g. a latitude of -7.45 becomes "-7.45".
            session.setLat(String.valueOf(location.getLatitude()));
            session.setLong(String.valueOf(location.getLongitude()));
        }

    }

    @Override
    public void onConnectionSuspended(int i) {
        //jika terjadi koneksi suspend
    }


    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        //jika terjadi konfigurasi masalah
    }

    @Override
    public void onStart() {
        // Connecting here is what later triggers onConnected; it is paired with the disconnect in
        // onStop.
        mGoogleApiClient.connect();
        super.onStart();
    }

    @Override
    public void onStop() {
        mGoogleApiClient.disconnect();
        super.onStop();
    }

    @OnClick(R.id.fab)
    public void fab(View view) {
        Intent intent = new Intent(getActivity(), InfoActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.fab1)
    public void fab1(View view) {
        Intent intent = new Intent(getActivity(), WebviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://performance-portal.example/");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick(R.id.fab2)
    public void fab2(View view) {
        // The launch intent is null when that package is not installed, which switches to its
        // store page below.
        Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage("com.baraciptalaksana.iccsidoarjokota");
        if ( null == intent ) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.baraciptalaksana.iccsidoarjokota"));
        }
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first show this runs alongside the loadHeader chain, so incidents are fetched
        // twice.
        loadData();
        // A new receiver is created on each resume and is matched by the unregister in onPause.
        IntentFilter intentFilter = new IntentFilter("com.polisi.loadData");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Guards against a broadcast that arrives after the fragment has left its
                // activity.
                if (getActivity() != null) {
                    loadData();
                }
            }
        };
        getActivity().registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onPause() {
        super.onPause();
        // This uses the receiver from the latest onResume, which is the one that was registered.
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter stops its slider timer.
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }
}
