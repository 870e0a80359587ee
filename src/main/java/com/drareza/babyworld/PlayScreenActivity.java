/*
 * Fills the play screen from the launching intent's extras: the background resource first, then
 * the title and the artist, both set in the app font.
 */
package com.drareza.babyworld;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.drareza.babyworld.other.MyApplication;

/**
 * Shows the track that FunnyMusicActivity hands over: its title and artist on its background.
 */
public class PlayScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_screen);

        // A missing bResourceId extra reads as 0, and FunnyMusicActivityTest shows the list sends
        // 0 for every row. With 0, setBackgroundResource leaves the view without a background
        // instead of failing.
        findViewById(R.id.llPlayScreen).setBackgroundResource(getIntent().getIntExtra("bResourceId", 0));

        TextView tvSongTitle = findViewById(R.id.tvSongTitle);
        tvSongTitle.setText(getIntent().getStringExtra("songTitle"));
        tvSongTitle.setTypeface(MyApplication.getFont());

        TextView tvSongArtist = findViewById(R.id.tvSongArtist);
        tvSongArtist.setText(getIntent().getStringExtra("songArtist"));
        tvSongArtist.setTypeface(MyApplication.getFont());
    }
}
