/*
 * Lists RekananType entries by label. Tapping a row's content layout calls alarm, which sends that
 * entry's id and the incident id given at construction through the Retrofit API client. A progress
 * dialog shows while the request runs, and the hosting Activity is finished when the call ends, on
 * success or failure. The context must be an Activity, since both callbacks cast it to call
 * finish.
 */
package com.ds3.polisi.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ds3.polisi.API;
import com.ds3.polisi.R;
import com.ds3.polisi.model.RekananType;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RekananTypeAdapter extends RecyclerView.Adapter<RekananTypeAdapter.ViewHolder> {

    Context mContext;
    ArrayList<RekananType> datalist = new ArrayList<>();
    OnItemClickListener mItemClickListener;
    /**
     * Sent as the second argument of every alarm call.
     */
    String incidentId;

    public RekananTypeAdapter(Context context,ArrayList<RekananType> datas, String id) {
        mContext = context;
        incidentId = id;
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
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rekanan, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final RekananType item = datalist.get(position);

        holder.txtContent.setText(item.getLabel_rekanan());

        // Uses the item captured for this bind, so a recycled row sends the id of the entry it now
        // shows.
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alarm(item.getId());
            }
        });
    }

    /**
     * enqueue runs the call in the background, and Retrofit delivers the callbacks on the Android
     * main thread, where the dialog can be dismissed and the Activity finished.
     */
    public void alarm(String request){

        Call<String> call = API.client.create(API.class).alarm(request,incidentId);
        // Shown before enqueue and dismissed first in both callbacks, so it does not outlive the
        // request.
        final ProgressDialog progress = new ProgressDialog(mContext);
        progress.show();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Retrofit calls onResponse for any HTTP reply, error statuses included, and this
                // branch closes the screen in each such case.
                progress.dismiss();
                ((Activity)mContext).finish();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Reached on network or conversion errors; the user sees a toast before the screen
                // closes.
                progress.dismiss();
                Log.e("cok", "onFailure: ",t );
                Toast.makeText(mContext, "Connection Failed", Toast.LENGTH_SHORT).show();
                ((Activity)mContext).finish();
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.txtContent)
        TextView txtContent;
        @BindView(R.id.content)
        RelativeLayout content;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

        @Override
        public void onClick(View view) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(itemView, getPosition());
            }
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

}
