/*
 * Shows a list of incidents, one item_riwayat row each. onBindViewHolder fills in the date,
 * description and name, plus a category icon taken from R.array.categories. It also loads a
 * thumbnail and an avatar with Picasso, sets a status image, and shows the distance from the
 * location stored in SessionManager. Tapping btnDetail opens DetailActivity for that incident.
 * Clicks on the row view itself go to the optional listener set with setOnItemClickListener.
 */
package com.ds3.polisi.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.location.Location;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ds3.polisi.DetailActivity;
import com.ds3.polisi.R;
import com.ds3.polisi.model.Incident;
import com.ds3.polisi.util.RoundedCornersTransform;
import com.ds3.polisi.util.SessionManager;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class LaporanAdapter extends RecyclerView.Adapter<LaporanAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's own list.
     */
    ArrayList<Incident> datalist = new ArrayList<>();
    Context mContext;
    OnItemClickListener mItemClickListener;

    public LaporanAdapter(Context mContext, ArrayList<Incident> datalist){
        this.mContext = mContext;
        this.datalist = datalist;
    }

    public void setOnItemClickListener(OnItemClickListener item) {
        mItemClickListener = item;
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_riwayat, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Incident item = datalist.get(position);
        holder.txtTanggal.setText(item.getCreated_at());
        holder.txtNote.setText(item.getDescription());
        holder.txtUsername.setText(item.getName());

        // Obtained on each bind and recycled below, once the icon has been read.
        TypedArray arrayIcons = mContext.getResources().obtainTypedArray(R.array.categories);
        // Category ids map to array indexes shifted by one, so id 3 shows entry 2; id 16 hides the
        // icon instead.
        if (item.getCategory_id() != 16) {
            holder.imgKategori.setImageDrawable(arrayIcons.getDrawable(item.getCategory_id()-1));
            holder.imgKategori.setVisibility(View.VISIBLE);
        }
        else {
            holder.imgKategori.setVisibility(View.GONE);

        }
        // The typed array must not be read after it is recycled.
        arrayIcons.recycle();

        // The "".equals form does not throw when the thumbnail is null, and a null report skips
        // loading.
        if (item.getReport() != null && !"".equals(item.getReport().getThumbnail())) {
            Picasso.with(mContext).load(item.getReport().getThumbnail()).placeholder(R.drawable.dummy).transform(new RoundedCornersTransform()).into(holder.imgFoto);
        } else {
            Picasso.with(mContext).cancelRequest(holder.imgFoto);
            // Clearing the image keeps a recycled row from showing the previous incident's
            // thumbnail.
            holder.imgFoto.setImageDrawable(null);
        }

        if (item.getProfil_picture() != null && !item.getProfil_picture().equals("")){
            Picasso.with(mContext).load(item.getProfil_picture()).placeholder(R.drawable.dummy).transform(new RoundedCornersTransform()).into(holder.imgAva);
        } else {
            Picasso.with(mContext).cancelRequest(holder.imgAva);
            // Without a picture the avatar shows the dummy, after any load still pending for this
            // row is cancelled.
            holder.imgAva.setImageResource(R.drawable.dummy);
        }

        // Status must be non-null here. "2" gets the diterima image and any other value the
        // selesai image; the click handler below uses the same test.
        if (item.getStatus().equals("2")){
            holder.imgStatus.setImageResource(R.drawable.diterima);
        }
        else {
            holder.imgStatus.setImageResource(R.drawable.selesai);
        }
        SessionManager sessionManager = new SessionManager(mContext);
        // Distance is shown only when a stored latitude and the incident's latitude exist, and is
        // blank otherwise. The stored longitude is then parsed too, and both stored values must be
        // numeric strings.
        holder.txtJarak.setText("");
        // The empty text set above keeps a recycled row from showing its previous incident's
        // distance when this check fails.
        if (sessionManager.getLat()!=null && item.getLat() != null){
            Location locationA = new Location("point A");
            locationA.setLatitude(item.getLat());
            locationA.setLongitude(item.getLng());

            Location locationB = new Location("point B");
            locationB.setLatitude(Double.valueOf(sessionManager.getLat()));
            locationB.setLongitude(Double.valueOf(sessionManager.getLong()));

            // Distance in km, rounded to two decimals
            float distance = locationA.distanceTo(locationB);
            // For 12345.6 m: /1000 gives 12.3456, *100 gives 1234.56, Math.round gives 1235, and
            // /100.0 gives 12.35, shown as "12.35 km".
            holder.txtJarak.setText(String.valueOf(Math.round(distance/1000*100.0)/100.0)+" km");
        }

        // Set again on every bind, so the captured item is this row's current incident and not one
        // from before recycling.
        holder.btnDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DetailActivity.class);
                intent.putExtra("id",item.getId());
                intent.putExtra("category_id",item.getCategory_id());
                // Mode is 2 for status "2" and 3 for any other status.
                if (item.getStatus().equals("2")) {
                    intent.putExtra("mode",2);
                } else{
                    intent.putExtra("mode",3);
                }
                mContext.startActivity(intent);
            }
        });
    }

    public interface OnItemClickListener {
        public void onItemClick(View view , int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imgAva)
        CircleImageView imgAva;
        @BindView(R.id.txtUsername)
        TextView txtUsername;
        @BindView(R.id.imgKategori)
        ImageView imgKategori;
        @BindView(R.id.imgFoto)
        ImageView imgFoto;
        @BindView(R.id.imgStatus)
        ImageView imgStatus;
        @BindView(R.id.txtTanggal)
        TextView txtTanggal;
        @BindView(R.id.txtNote)
        TextView txtNote;
        @BindView(R.id.txtJarak)
        TextView txtJarak;
        @BindView(R.id.btnDetail)
        RelativeLayout btnDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Row clicks come here; btnDetail has its own listener, set in onBindViewHolder.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mItemClickListener != null){
                // Nothing happens until a listener is set.
                mItemClickListener.onItemClick(itemView,getPosition());
            }
        }
    }
}
