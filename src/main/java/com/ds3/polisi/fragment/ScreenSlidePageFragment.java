/*
 * Shows one slide page by inflating the item_slider layout into its container. It takes no
 * arguments and keeps no state.
 */
package com.ds3.polisi.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ds3.polisi.R;

public class ScreenSlidePageFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.item_slider, container, false);
    }

}
