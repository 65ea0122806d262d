/*
 * Feeds a RecyclerView with one summary header followed by one row per rating. Row 0 is the header
 * and shows the overall score given to the constructor, as text and as stars. Rows 1 to n show
 * generics[row-1] with the user's name, comment, date, stars and profile picture. getItemViewType
 * picks the type from the position, onCreateViewHolder inflates the matching layout and holder,
 * and onBindViewHolder fills it according to the holder's class.
 */
package com.ds3.polisi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ds3.polisi.R;
import com.ds3.polisi.model.Rating;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class CommentRatingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list itself, not a copy; its size plus one sets the row count.
     */
    ArrayList<Rating> generics;
    Context context;
    private static final int TYPE_HEADER = 0; // Header
    private static final int TYPE_ITEM = 1; // Item
    /**
     * Overall score for the header only; it is set once, in the constructor.
     */
    float rating;


    public CommentRatingAdapter(Context context, ArrayList<Rating> generics, float rating) {
        this.context = context;
        this.rating = rating;
        this.generics = generics;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for a view type other than the two constants, which getItemViewType never
        // returns.
        RecyclerView.ViewHolder holder = null;
        View v = null;

        if (viewType == TYPE_HEADER) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_rating, parent, false);
            holder = new HeaderViewHolder(v);
        } else if (viewType == TYPE_ITEM) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rating, parent, false);
            holder = new GenericViewHolder(v);
        }

        return holder;
    }

    /**
     * Takes a list index, not an adapter position; the caller subtracts one for the header first.
     */
    private Rating getItem(int position) {
        return generics.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder h = (HeaderViewHolder) holder;

            // String.valueOf prints the float as is, so 4.5f shows "4.5" and 4f shows "4.0".
            h.txtRating.setText(String.valueOf(rating));
            h.ratingBar.setRating(rating);
        } else if (holder instanceof GenericViewHolder) {
            // Position 0 is the header, so items are shifted by one
            final Rating data = getItem(position-1);
            GenericViewHolder h = (GenericViewHolder) holder;
            h.txtnamaUser.setText(data.getUser_info().getName());
            h.txtKomentar.setText(data.getComment());
            h.txtdate.setText(data.getCreated_at());
            h.ratingBar.setRating(data.getRating());

            // A picture is loaded only for a non-empty string; otherwise the row shows the dummy
            // picture. The value must not be null here, since equals is called on it.
            if (!data.getProfil_picture().equals("")){
                Picasso.with(context).load(data.getProfil_picture()).placeholder(R.drawable.dummy).into(h.imgAva);
            } else {
                // Cancelling first stops a load still pending from this recycled row's previous
                // rating from replacing the dummy.
                Picasso.with(context).cancelRequest(h.imgAva);
                h.imgAva.setImageResource(R.drawable.dummy);
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is a header; every other position is an item.
        if (isPositionHeader(position)) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    private boolean isPositionFooter(int position) {
        return position == generics.size() + 1;
    }

    /* Jumlah item: data ditambah satu header. */

    @Override
    public int getItemCount() {
        // Three ratings give four rows, with the header at 0 and the ratings at 1 to 3; an empty
        // list still shows the header.
        return generics.size()+1;
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    /**
     * Holds the header's score text and star bar.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView txtRating;
        RatingBar ratingBar;
        public HeaderViewHolder(View itemView) {
            super(itemView);
            txtRating = (TextView)itemView.findViewById(R.id.txtRating);
            ratingBar = (RatingBar)itemView.findViewById(R.id.ratingBar);
        }

    }

    /**
     * Holds one rating row's views, found once when the row is created and reused while it is
     * recycled.
     */
    class GenericViewHolder extends RecyclerView.ViewHolder {
        CircleImageView imgAva;
        TextView txtnamaUser, txtdate;
        TextView txtKomentar;
        RatingBar ratingBar;

        public GenericViewHolder(View itemView) {
            super(itemView);
            txtnamaUser = (TextView)itemView.findViewById(R.id.txtnamaUser);
            txtdate = (TextView)itemView.findViewById(R.id.txtdate);
            txtKomentar = (TextView)itemView.findViewById(R.id.txtKomentar);
            ratingBar = (RatingBar)itemView.findViewById(R.id.ratingBar);
            imgAva = (CircleImageView)itemView.findViewById(R.id.imgAva);

        }
    }


}
