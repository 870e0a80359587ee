/*
 * Binds a list of tracks to RecyclerView rows, each inflated from item_track and showing a track's
 * name and artist. The font is set once, when a holder is created, so rebinding a recycled row
 * only swaps its text. The adapter reads the same list on every count and bind.
 */
package com.drareza.babyworld.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drareza.babyworld.R;
import com.drareza.babyworld.model.DataModel;
import com.drareza.babyworld.other.MyApplication;

import java.util.List;

/**
 * Shows each track's name and artist in a row, in the app font.
 */
public class SleepTrackAdapter extends RecyclerView.Adapter<SleepTrackAdapter.TrackViewHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes to it show only after the adapter
     * is notified.
     */
    private final List<DataModel> trackList;
    private final Activity activity;

    public SleepTrackAdapter(List<DataModel> trackList, Activity activity) {
        this.trackList = trackList;
        this.activity = activity;
    }

    @Override
    public TrackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_track, parent, false);
        return new TrackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TrackViewHolder holder, int position) {
        DataModel track = trackList.get(position);
        holder.tvTrackName.setText(track.getTrackName());
        holder.tvArtistName.setText(track.getArtistName());
    }

    @Override
    public int getItemCount() {
        return trackList.size();
    }

    static class TrackViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTrackName;
        final TextView tvArtistName;

        TrackViewHolder(View itemView) {
            super(itemView);
            tvTrackName = itemView.findViewById(R.id.tvTrackName);
            tvArtistName = itemView.findViewById(R.id.tvArtistName);
            tvTrackName.setTypeface(MyApplication.getFont());
            tvArtistName.setTypeface(MyApplication.getFont());
        }
    }
}
