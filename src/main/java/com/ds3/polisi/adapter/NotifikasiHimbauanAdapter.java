/*
 * Feeds a RecyclerView whose position 0 is a header holding an auto-advancing ViewPager of warning
 * texts, followed by one row per incident. getItemViewType picks header or item by position,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. Item rows read
 * generics at position minus one because the header takes the first slot. Binding the header
 * starts a Timer whose ticks are posted to a Handler that turns the pager. The shared currentPage
 * and swipeTimer fields persist across binds until onDetachedFromRecyclerView cancels the timer.
 * Rows also load images with Picasso, compute a distance from the session's coordinates, and open
 * DetailActivity for a result.
 */
package com.ds3.polisi.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.location.Location;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ds3.polisi.DetailActivity;
import com.ds3.polisi.R;
import com.ds3.polisi.model.Incident;
import com.ds3.polisi.model.Warning;
import com.ds3.polisi.util.RoundedCornersTransform;
import com.ds3.polisi.util.SessionManager;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator;

public class NotifikasiHimbauanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Incidents shown as rows; index i appears at adapter position i + 1. It must not be null,
     * since getItemCount reads its size.
     */
    ArrayList<Incident> generics;
    /**
     * Warnings for the header slider. When null, the header bind skips the pager and timer setup.
     * When set, CustomPagerAdapter reads its size and entries on each call.
     */
    ArrayList<Warning> dataHeader;
    /**
     * An Activity rather than a plain Context, because the detail button calls
     * startActivityForResult on it.
     */
    Activity context;

    /**
     * View types returned by getItemViewType; onCreateViewHolder inflates one layout per type.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * Replaced by a new instance on every header bind.
     */
    CustomPagerAdapter mCustomPagerAdapter;

    /**
     * Index of the next page the timer will show, kept across binds. With 3 warnings, ticks show
     * pages 0, 1 and 2. currentPage then equals 3, is reset to 0, and page 0 shows again.
     */
    int currentPage = 0;

    /** Auto-advance timer of the bound header; stopped when the adapter leaves its list. */
    Timer swipeTimer;

    /**
     * Keeps the given Activity and lists as passed, without copying them.
     */
    public NotifikasiHimbauanAdapter(Activity context,ArrayList<Incident> generics, ArrayList<Warning> dataHeaderHim) {
        //Here the initialisation of the list is done
        this.context = context;
        this.generics = generics;
        this.dataHeader = dataHeaderHim;

    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType comes from getItemViewType, which returns only TYPE_HEADER or TYPE_ITEM, so the
        // final null return is reached only for some other value.
        if (viewType == TYPE_HEADER) {

            //Here we inflate the corresponding layout of the header
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_request, parent, false);
            return new HeaderViewHolder(v);
        } else if (viewType == TYPE_ITEM) {

            //Here we inflate the corresponding the layout of the items
            final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_request, parent, false);

            return new GenericViewHolder(v);
        }


        return null;
    }

    /**
     * Takes an index into generics, not an adapter position; the caller subtracts the header slot
     * first.
     */
    private Incident getItem(int i) {
        //Return the item from the generic data collection
        return generics.get(i);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderViewHolder) {
            final HeaderViewHolder itemHeaderViewHolder = (HeaderViewHolder) holder;

            if(dataHeader != null) {
                // A new pager adapter is made on each bind. Registering the indicator's observer
                // on it keeps the dot count in step with the page count.
                mCustomPagerAdapter = new CustomPagerAdapter(context);
                itemHeaderViewHolder.mPager.setAdapter(mCustomPagerAdapter);
                itemHeaderViewHolder.indicator.setViewPager(itemHeaderViewHolder.mPager);
                mCustomPagerAdapter.registerDataSetObserver(itemHeaderViewHolder.indicator.getDataSetObserver());

                // Auto-advance the slider, wrapping back to the first page
                final Handler handler = new Handler();
                // currentPage++ passes the old value and then increments, so the wrap check has to
                // run first to bring the index back to 0 at the end.
                final Runnable update = new Runnable() {
                    public void run() {
                        if (currentPage == dataHeader.size()) {
                            currentPage = 0;
                        }
                        itemHeaderViewHolder.mPager.setCurrentItem(currentPage++,true);
                    }
                };

                // First tick after 100 ms, then every 4000 ms. Each header bind replaces the
                // running Timer with a new one.
                if (swipeTimer != null) {
                    swipeTimer.cancel();
                }
                swipeTimer = new Timer();
                swipeTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The TimerTask runs on the Timer's own thread. Posting to handler, which
                        // was created during this bind on the main thread, moves the pager on that
                        // thread, where view changes must happen.
                        handler.post(update);
                    }
                }, 100, 4000);
            }

        } else if (holder instanceof GenericViewHolder) {
            // Adapter position 1 maps to index 0 because position 0 is the header. With 5
            // incidents, getItemCount is 6 and positions 1 to 5 read indices 0 to 4.
            final Incident currentItem = getItem(position - 1);
            final GenericViewHolder itemViewHolder = (GenericViewHolder) holder;



                itemViewHolder.txtTanggal.setText(currentItem.getCreated_at());
                itemViewHolder.txtNote.setText(currentItem.getDescription());

                // The categories array holds drawables indexed from 0; it is recycled once the
                // icon is set.
                TypedArray kategori = context.getResources().obtainTypedArray(R.array.categories);

                // Category ids other than 16 pick the drawable at id - 1, so id 3 shows index 2;
                // id 16 hides the icon.
                if(currentItem.getCategory_id() != 16) {
                    itemViewHolder.imgKategori.setImageDrawable(kategori.getDrawable(currentItem.getCategory_id() - 1));
                    itemViewHolder.imgKategori.setVisibility(View.VISIBLE);
                }else{
                    itemViewHolder.imgKategori.setVisibility(View.GONE);
                }
                // Returns the TypedArray to its shared pool; it must not be read after this.
                kategori.recycle();
                SessionManager sessionManager = new SessionManager(context);


                itemViewHolder.txtUsername.setText(currentItem.getName());
                // Distance is set only when both the session and the incident have a latitude.
                // Otherwise txtJarak is blank.
                itemViewHolder.txtJarak.setText("");
                if(sessionManager.getLat() != null) {
                    if (currentItem.getLat() != null) {
                        Location locationA = new Location("point A");
                        locationA.setLatitude(currentItem.getLat());
                        locationA.setLongitude(currentItem.getLng());
                        Location locationB = new Location("point B");
                        // Session coordinates are stored as strings and parsed here; a non-numeric
                        // value throws NumberFormatException.
                        locationB.setLatitude(Double.valueOf(sessionManager.getLat()));
                        locationB.setLongitude(Double.valueOf(sessionManager.getLong()));
                        // distanceTo returns metres. For 1234 m: 1234 / 1000 = 1.234, times 100 =
                        // 123.4, rounded to 123, and divided by 100 gives "1.23 km". 2500 m gives
                        // "2.5 km", because the double's text drops trailing zeros.
                        float distance = locationA.distanceTo(locationB);
                        // Distance in km, rounded to two decimals
                        itemViewHolder.txtJarak.setText(String.valueOf(Math.round((distance / 1000.0f)*100.0)/100.0) + " km");
                    }
                }

                if (currentItem.getReport() != null) {
                    Log.d("GG", "onBindViewHolder: "+currentItem.getReport().getThumbnail());
                }

        // The avatar is loaded only for a non-null, non-empty URL. Otherwise imgAva shows the
        // dummy picture, and imgFoto shows nothing without a thumbnail.
        if (currentItem.getProfil_picture() != null&& !currentItem.getProfil_picture().equals("")){
            // Shows the dummy drawable while loading, then draws the result with rounded corners.
            Picasso.with(context)
                    .load(currentItem.getProfil_picture())
                    .placeholder(R.drawable.dummy)
                    .transform(new RoundedCornersTransform())
                    .into(itemViewHolder.imgAva);
        } else {
            // Cancelling first stops a load started by an earlier bind of this recycled view from
            // later replacing the dummy picture.
            Picasso.with(context).cancelRequest(itemViewHolder.imgAva);
            itemViewHolder.imgAva.setImageResource(R.drawable.dummy);
        }
        if (currentItem.getReport() != null&& !"".equals(currentItem.getReport().getThumbnail())) {
            Picasso.with(context)
                    .load(currentItem.getReport().getThumbnail())
                    .placeholder(R.drawable.dummy)
                    .transform(new RoundedCornersTransform())
                    .into(itemViewHolder.imgFoto);
                } else {
                    // As with the avatar, a pending thumbnail load for this reused view is
                    // cancelled before the image is cleared.
                    Picasso.with(context).cancelRequest(itemViewHolder.imgFoto);
                    itemViewHolder.imgFoto.setImageDrawable(null);
                }

                // Set again on every bind so a recycled row opens the incident it now shows;
                // currentItem is captured for this bind.
                itemViewHolder.btnDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens DetailActivity with mode 1 plus the incident's category and id.
                        // Request code 1 makes the result return to this Activity's
                        // onActivityResult.
                        Intent i = new Intent(context, DetailActivity.class);
                        i.putExtra("mode",1);
                        i.putExtra("category_id",currentItem.getCategory_id());
                        i.putExtra("id",currentItem.getId());
                        context.startActivityForResult(i,1);
                    }
                });
        }

    }

    /**
     * Cancelling here stops the timer thread and its page changes once the adapter leaves its
     * RecyclerView. The view going away does not end the Timer by itself.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position))
            return TYPE_HEADER;

        return TYPE_ITEM;
    }

    private boolean isPositionFooter(int position) {
        return position == generics.size() +1;
    }

    // Return the size of your itemsData (invoked by the layout manager)
    @Override
    public int getItemCount() {

        // One more than the number of incidents, to make room for the header slot, so an empty
        // list still shows the header.
        return generics.size()+1;
    }

    /**
     * ButterKnife.bind fills mPager and indicator from itemView when onCreateViewHolder builds the
     * holder; a missing id throws there.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pager)
        ViewPager mPager;
        @BindView(R.id.indicator)
        CircleIndicator indicator;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    /**
     * Holds the eight views of an incident row, filled by ButterKnife.bind when onCreateViewHolder
     * creates the holder.
     */
    class GenericViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.txtUsername)
        TextView txtUsername;
        @BindView(R.id.txtTanggal)
        TextView txtTanggal;
        @BindView(R.id.txtNote)
        TextView txtNote;
        @BindView(R.id.txtJarak)
        TextView txtJarak;
        @BindView(R.id.btnDetail)
        LinearLayout btnDetail;
        @BindView(R.id.imgFoto)
        ImageView imgFoto;
        @BindView(R.id.imgKategori)
        ImageView imgKategori;
        @BindView(R.id.imgAva)
        CircleImageView imgAva;

        public GenericViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    String[] mResources = {
            "HIMBAUAN KEPADA MASYARAKAT AGAR MENGHINDARI JALAN SUDIRMAN ,AWAS BANJIR JALAN SUDIRMAN",
            "BAHAYA COPET BERKELIARAN",
            "HIMBAUAN KEPADA POLISI DILARANG NGOPI DAN MEROKOK DI SAAT JAM KERJA"
    };


    /**
     * Makes one page per Warning in dataHeader. isViewFromObject and destroyItem cast the page key
     * to RelativeLayout, so the root of item_slider must be a RelativeLayout.
     */
    class CustomPagerAdapter extends PagerAdapter {

        Context mContext;
        LayoutInflater mLayoutInflater;

        public CustomPagerAdapter(Context context) {
            mContext = context;
            mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // Reads dataHeader on each call. The header bind creates this adapter only when
            // dataHeader is non-null.
            return dataHeader.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == ((RelativeLayout) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View itemView = mLayoutInflater.inflate(R.layout.item_slider, container, false);

            TextView txtHeader = (TextView) itemView.findViewById(R.id.txtHimbauan);
            // Underscores become line breaks, so content "A_B" shows A and B on two lines.
            txtHeader.setText(dataHeader.get(position).getContent().replace('_','\n'));

            container.addView(itemView);

            // The inflated view is both the page and its key object, and isViewFromObject matches
            // the two by identity.
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added for this position.
            container.removeView((RelativeLayout) object);
        }
    }

}
