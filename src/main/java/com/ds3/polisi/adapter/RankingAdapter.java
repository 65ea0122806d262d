/*
 * Fills a RecyclerView with Ranking rows showing avatar, police name and accepted count. Each bind
 * also passes the row's user name, picture and accepted count to the hosting RankingActivity's
 * isitop method, so the context given to the constructor must be that Activity. A tap on a whole
 * row reaches the optional OnItemClickListener along with the holder's position.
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
import com.ds3.polisi.RankingActivity;
import com.ds3.polisi.model.Ranking;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.ViewHolder> {

    Context mContext;
    /**
     * The constructor replaces this empty list with its argument, which must not be null since
     * getItemCount reads its size.
     */
    ArrayList<Ranking> datalist = new ArrayList<>();
    OnItemClickListener mItemClickListener;

    public RankingAdapter(Context context,ArrayList<Ranking> datas) {
        mContext = context;
        datalist = datas;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ranking, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        Ranking item = datalist.get(position);

        // The picture is loaded only for a non-null, non-empty URL; otherwise the row shows the
        // dummy picture.
        if (item.getProfil_picture() != null&& !item.getProfil_picture().equals("")){
            Picasso.with(mContext)
                    .load(item.getProfil_picture())
                    .into(holder.imgAva);
        } else {
            // Cancelling first keeps an earlier load for this recycled view from replacing the
            // dummy picture.
            Picasso.with(mContext).cancelRequest(holder.imgAva);
            holder.imgAva.setImageResource(R.drawable.dummy);
        }
        holder.txtJumlah.setText(item.getNumber_accepted());
        // The isitop call that follows runs on every row bind, and its cast fails unless mContext
        // is a RankingActivity.
        holder.txtUsername.setText(item.getPolice_name());

        ((RankingActivity)mContext).isitop(item.getUser().getPoliceName(),item.getUser().getProfil_picture(),item.getUser().getNumberAccept());

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.imgAva)
        ImageView imgAva;
        @BindView(R.id.txtUsername)
        TextView txtUsername;
        @BindView(R.id.txtJumlah)
        TextView txtJumlah;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
            // The whole row is the click target; onClick forwards itemView with the holder's
            // position.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps are ignored until setOnItemClickListener has supplied a listener.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(itemView, getPosition());
            }
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

}
