/*
 * Hosts the app's three tabs in one container. The first tab is shown only on a fresh start. Each
 * button builds a new fragment and swaps it in, so switching tabs always reloads that tab's
 * content.
 */
package com.ds3.polisi;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.ds3.polisi.fragment.NotifikasiFragment;
import com.ds3.polisi.fragment.ProfilFragment;
import com.ds3.polisi.fragment.RiwayatFragment;

/**
 * Hosts the three tabs: new incidents (first), history and profile, switched by the buttons below.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After a recreation the fragment manager restores the tab that was showing.
        if (savedInstanceState == null) {
            show(new NotifikasiFragment());
        }
        findViewById(R.id.btnNotifikasi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(new NotifikasiFragment());
            }
        });
        findViewById(R.id.btnRiwayat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(new RiwayatFragment());
            }
        });
        findViewById(R.id.btnProfil).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(new ProfilFragment());
            }
        });
    }

    private void show(Fragment fragment) {
        // replace removes whatever fragment sits in the container before adding the new one;
        // commit runs the swap later on the main thread, not at once.
        getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
