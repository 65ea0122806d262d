/*
 * Shows the terms-of-use layout and does nothing else.
 */
package com.ds3.polisi;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The terms of use, as plain text from the layout.
 */
public class KetentuanActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ketentuan);
    }
}
