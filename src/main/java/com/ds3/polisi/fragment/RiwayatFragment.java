/*
 * Loads the incident list from the API with the stored session token and shows it in a vertical
 * RecyclerView, with a progress bar, an empty-state view and pull-to-refresh. onCreateView binds
 * the views, sets up the list and starts loadData. onResume and each swipe start loadData again.
 * loadData runs the call asynchronously. Its callbacks hide the progress bar and stop the refresh
 * spinner before they touch the list.
 */
package com.ds3.polisi.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ds3.polisi.API;
import com.ds3.polisi.R;
import com.ds3.polisi.adapter.LaporanAdapter;
import com.ds3.polisi.model.ResponseIncident;
import com.ds3.polisi.util.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the incident history from getReport. The list only fills when the response has at least
 * one incident, and hides emptyView; an empty list shows emptyView instead.
 */
public class RiwayatFragment extends Fragment {

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.emptyView)
    RelativeLayout emptyView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;

    /**
     * The system needs a public no-argument constructor to recreate the fragment.
     */
    public RiwayatFragment(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_riwayat , container, false);
        // Binding has to happen before progressBar, swipeContainer or recyclerView are used below,
        // because those fields stay null until bind fills them.
        ButterKnife.bind(this,view);
        progressBar.setVisibility(View.VISIBLE);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // loadData only enqueues the call; its callbacks clear the swipe indicator.
                loadData();

            }
        });


        // The layout manager is set before loadData, so the adapter set later in the callback
        // already has one to lay out with.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // onResume also calls loadData, so on first show two requests can be in flight at once,
        // and whichever answers last sets the list.
        loadData();
        return view;
    }

    public void loadData(){
        SessionManager sessionManager = new SessionManager(getActivity());
        API api = API.client.create(API.class);
        // A new SessionManager and API service are made on every call. The header is "Bearer "
        // followed by the token, so a token abc is sent as Bearer abc.
        Call<ResponseIncident> call = api.getReport("Bearer "+sessionManager.getToken());
        call.enqueue(new Callback<ResponseIncident>() {
            @Override
            public void onResponse(Call<ResponseIncident> call, Response<ResponseIncident> response) {
                // Both indicators are cleared first, so they stop on every response, including one
                // with no body.
                progressBar.setVisibility(View.GONE);
                swipeContainer.setRefreshing(false);
                ResponseIncident respon = response.body();
                // Retrofit gives a null body for unsuccessful HTTP codes. This branch only logs
                // and leaves the list and emptyView as they were.
                if(response.body() == null){
                    Log.e("cok", "no response");

                }else{
                   // Each non-empty result replaces the adapter with a new one and hides
                   // emptyView.
                   if(respon.getIncident().size()>0){
                       LaporanAdapter adapter = new LaporanAdapter(getActivity(),respon.getIncident());
                       recyclerView.setAdapter(adapter);
                       emptyView.setVisibility(View.GONE);

                   }else{
                       emptyView.setVisibility(View.VISIBLE);
                   }
                }
            }

            @Override
            public void onFailure(Call<ResponseIncident> call, Throwable t) {
                // A fragment that was left before the failure has no activity for the toast.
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
    public void onResume() {
        super.onResume();
        // Runs every time the fragment resumes, so coming back to this screen fetches the list
        // again.
        loadData();
    }
}
