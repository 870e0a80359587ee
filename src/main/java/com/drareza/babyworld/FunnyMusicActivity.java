/*
 * Shows a fixed list of five tracks in a vertical RecyclerView and opens PlayScreenActivity for
 * the tapped one, passing its background resource id, title and artist as extras. onCreate binds
 * the list, styles the toolbar title, configures the list, creates the interstitial ad, fills
 * trackArray and sets the adapter. It then loads the ad, which is shown as soon as it loads.
 * trackArray is shared between getTrackList and the click listener, which uses the tapped position
 * as an index into it.
 */
package com.drareza.babyworld;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drareza.babyworld.adapters.SleepTrackAdapter;
import com.drareza.babyworld.model.DataModel;
import com.drareza.babyworld.other.MyApplication;
import com.drareza.babyworld.other.RecyclerItemClickListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class FunnyMusicActivity extends AppCompatActivity {

    AppCompatActivity activity;

    InterstitialAd mInterstitialAd;

    @BindView(R.id.rvTrackList)
    RecyclerView rvTrackList;

    /**
     * This is the same list the adapter displays, so an adapter position maps directly to an entry
     * here; it is built in getTrackList.
     */
    List<DataModel> trackArray;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_funny_music);
        activity = this;
        ButterKnife.bind(activity);

        // The title view is looked up inside the toolbar rather than bound by ButterKnife.
        Toolbar topToolbar =  findViewById(R.id.toolbar_top);
        TextView tv_toolbar_title=topToolbar.findViewById(R.id.tv_toolbar_title);
        tv_toolbar_title.setTypeface(MyApplication.getFont());

        // Sets the layout manager before getTrackList attaches the adapter.
        init();

        // Created before initadd, which loads an ad into it.
        mInterstitialAd = new InterstitialAd(activity);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        getTrackList();

        initadd();

        // Taps are detected by a touch listener on the whole list, not by click handlers on the
        // adapter's item views.
        rvTrackList.addOnItemTouchListener(new RecyclerItemClickListener(activity, new RecyclerItemClickListener.OnItemClickListener() {
            // position is the touched row: tapping the third row gives 2, which sends item3's
            // title and artist.
            @Override public void onItemClick(View view, int position) {
                Intent i=new Intent(activity,PlayScreenActivity.class);
                i.putExtra("bResourceId",trackArray.get(position).getBackground());
                i.putExtra("songTitle",trackArray.get(position).getTrackName());
                i.putExtra("songArtist",trackArray.get(position).getArtistName());
                startActivity(i);
            }
        }));

    }

    private void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rvTrackList.setLayoutManager(layoutManager);
        rvTrackList.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Builds five entries in display order, each with only a track name and artist, and hands the
     * list to a SleepTrackAdapter.
     */
    private void getTrackList() {
        trackArray=new ArrayList<>();

        DataModel item1 = new DataModel();
        item1.setTrackName("Baltic Levity");
        item1.setArtistName("Kevin Macleod");
        trackArray.add(item1);

        DataModel item2 = new DataModel();
        item2.setTrackName("Foam Rubber");
        item2.setArtistName("Alexander Nakarada");
        trackArray.add(item2);

        DataModel item3 = new DataModel();
        item3.setTrackName("Silly Intro");
        item3.setArtistName("Alexander Nakarada");
        trackArray.add(item3);


        DataModel item4 = new DataModel();
        item4.setTrackName("Monsters in Hotel");
        item4.setArtistName("Rafael Krux");
        trackArray.add(item4);

        DataModel item5 = new DataModel();
        item5.setTrackName("Rush");
        item5.setArtistName("Rafael Krux");
        trackArray.add(item5);

        SleepTrackAdapter mAdapter = new SleepTrackAdapter(trackArray,activity);
        rvTrackList.setAdapter(mAdapter);
    }

    /**
     * The listener is set right after loadAd. onAdLoaded shows the ad at once, so it appears over
     * the list as soon as loading finishes.
     */
    private void initadd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded() {
                // isLoaded is checked again before show is called.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
    }

}
