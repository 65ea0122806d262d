/*
 * Shows the signed-in user's name, email and avatar, and sends the profile buttons to edit, help,
 * terms, password, ranking, rating, logout and store-rating screens. onCreateView first shows the
 * name and email cached in SessionManager. loadData then fetches the user with the bearer token,
 * updates the views and writes the name and email back to the session; onResume repeats that
 * fetch. Logout clears the login flag, opens the login screen and finishes the host activity.
 */
package com.ds3.polisi.fragment;

import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ds3.polisi.API;
import com.ds3.polisi.EditProfileActivity;
import com.ds3.polisi.KetentuanActivity;
import com.ds3.polisi.LoginActivity;
import com.ds3.polisi.R;
import com.ds3.polisi.RankingActivity;
import com.ds3.polisi.RatingActivity;
import com.ds3.polisi.Rubahpassword;
import com.ds3.polisi.WebviewActivity;
import com.ds3.polisi.model.User;
import com.ds3.polisi.util.SessionManager;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfilFragment extends Fragment {
    @BindView(R.id.txtNama)
    TextView txtNama;
    @BindView(R.id.txtEmail)
    TextView txtEmail;
    @BindView(R.id.imgAva)
    ImageView imgAva;


    SessionManager sessionManager;
    public ProfilFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profil, container, false);
        ButterKnife.bind(this, view);

        sessionManager = new SessionManager(getActivity());
        // The cached values are shown only when both are present; otherwise the layout's defaults
        // remain until the server answers.
        if (sessionManager.getMail() != null && sessionManager.getKeyUsername() != null) {
            txtNama.setText(sessionManager.getKeyUsername());
            txtEmail.setText(sessionManager.getMail());
        }
        // onResume also calls loadData, so the first show sends two requests.
        loadData();

        return view;
    }

    private void loadData() {
        API.client.create(API.class).getUser("Bearer " + sessionManager.getToken()).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // A user without an email leaves the views and the session untouched, even if a
                // name was returned.
                if (response.body() != null && response.body().getEmail() != null) {
                    txtNama.setText(response.body().getName());
                    txtEmail.setText(response.body().getEmail());
                    sessionManager.setUserName(response.body().getName());
                    sessionManager.setMail(response.body().getEmail());
                    // The avatar is optional. Picasso needs a context, so a detached fragment
                    // skips the load, and the placeholder shows while the image downloads.
                    if (response.body().getPhoto() != null && getActivity() != null) {
                        Picasso.with(getActivity()).load(response.body().getPhoto().getReal()).placeholder(R.drawable.dummy).into(imgAva);
                    }
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });
    }

    @OnClick(R.id.btnEdit)
    public void edit(View view) {
        Intent intent = new Intent(getActivity(), EditProfileActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btnBantuan)
    public void toBantuan(View view) {
        Intent intent = new Intent(getActivity(), WebviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://police-portal.example/pages/info_layanan/ds3");
        intent.putExtras(bundle);
        startActivity(intent);
    }
    @OnClick(R.id.btnSyarat)
    public void toSyarat(View view) {
        Intent intent = new Intent(getActivity(), KetentuanActivity.class);
        startActivity(intent);
    }
    @OnClick(R.id.btnchangepass)
    public void toChange(View view) {
        Intent intent = new Intent(getActivity(), Rubahpassword.class);
        startActivity(intent);
    }
    @OnClick(R.id.btnRanking)
    public void toRanking(View view) {
        Intent i = new Intent(getActivity(),RankingActivity.class);
        startActivity(i);
    }
    @OnClick(R.id.btnRating)
    public void toRating(View view) {
        Intent i = new Intent(getActivity(),RatingActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.btnLogout)
    public void logout(View view) {
        SessionManager session = new SessionManager(getActivity());
        // Only the login flag is changed here; the token and the cached name and email are left in
        // the session.
        session.setLogin(false);
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
        // Finishing the host activity keeps Back from returning to the profile after logout.
        getActivity().finish();
    }

    @OnClick(R.id.btn_rate)
    public void rate(View view) {
        String packageName = getActivity().getPackageName();
        try {
            // The market scheme needs a store app. Without one, ActivityNotFoundException is
            // caught and the same listing opens as an https page.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume fetches again, so the views show the server's current user data after
        // returning from any screen opened here.
        loadData();
    }
}
