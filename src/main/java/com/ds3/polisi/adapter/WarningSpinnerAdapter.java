/*
 * Supplies spinner rows for a list of warning categories, showing each item's name as black text.
 * Count, items and labels are read straight from the list passed to the constructor at each call.
 * Both view methods build a new TextView on every call and ignore convertView, so no row is ever
 * reused.
 */
package com.ds3.polisi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ds3.polisi.model.WarningCategories;

import java.util.ArrayList;

public class WarningSpinnerAdapter extends ArrayAdapter<WarningCategories> {
    private Context context;
    private ArrayList<WarningCategories> values;

    public WarningSpinnerAdapter(Context context, int textViewResourceId,
                              ArrayList<WarningCategories> values) {
        super(context, textViewResourceId, values);
        this.context = context;
        this.values = values;
    }

    public int getCount(){
        return values.size();
    }

    public WarningCategories getItem(int position){
        return values.get(position);
    }

    public long getItemId(int position){
        // The id is simply the position, so an item's id changes if items before it are added or
        // removed.
        return position;
    }

    // This is for the "passive" state of the spinner
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A dynamic TextView is created for each spinner item
        TextView label = new TextView(context);
        label.setTextColor(Color.BLACK);
        label.setText(values.get(position).getName());

        return label;
    }

    // And here is when the "chooser" is popped up
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The open list uses the same plain black label as the closed spinner, with no extra
        // padding or layout.
        TextView label = new TextView(context);
        label.setTextColor(Color.BLACK);
        label.setText(values.get(position).getName());

        return label;
    }

}
