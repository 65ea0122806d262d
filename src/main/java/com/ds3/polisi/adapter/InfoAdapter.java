/*
 * Shows a list of Info entries, one item_info row each, with photo, txtPolisi, description and
 * time. Each ViewHolder binds its views through ButterKnife. Clicks on the whole row go to an
 * optional listener set with setOnItemClickListener, which receives the row view and its position.
 */
package com.ds3.polisi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ds3.polisi.R;
import com.ds3.polisi.model.Info;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class InfoAdapter extends RecyclerView.Adapter<InfoAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's own list, so the rows follow that
     * list.
     */
    ArrayList<Info> datalist = new ArrayList<>();
    Context mContext;
    OnItemClickListener mItemClickListener;

    public InfoAdapter(Context mContext, ArrayList<Info> datalist) {
        this.mContext = mContext;
        this.datalist = datalist;
    }

    /**
     * May be set at any time; clicks before that, or after setting null, do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener item) {
        mItemClickListener = item;
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Info item = datalist.get(position);
        // The photo is loaded only when the URL is neither null nor empty; otherwise the row shows
        // the dummy picture, whatever it showed before.
        if (item.getFoto() != null && !item.getFoto().equals("")){
            Picasso.with(mContext).load(item.getFoto()).into(holder.imgAvaInfo);
        } else {
            // Cancelling stops a pending load for this recycled row from replacing the dummy.
            Picasso.with(mContext).cancelRequest(holder.imgAvaInfo);
            holder.imgAvaInfo.setImageResource(R.drawable.dummy);
        }

        // Five leading spaces indent the first line of the description.
        holder.txtKeterangan.setText("     "+item.getKeterangan());
        holder.txtPolisi.setText(item.getPolisi());
        holder.txtWaktu.setText(item.getWaktu());
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imgAvaInfo)
        ImageView imgAvaInfo;
        @BindView(R.id.txtPolisiInfo)
        TextView txtPolisi;
        @BindView(R.id.txtKeteranganInfo)
        TextView txtKeterangan;
       @BindView(R.id.txtWaktuInfo)
        TextView txtWaktu;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The holder itself handles clicks on the whole row.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mItemClickListener != null) {
                // The position is read at click time, so it reflects the row's current place in
                // the list.
                mItemClickListener.onItemClick(itemView, getPosition());
            }
        }
    }
}
