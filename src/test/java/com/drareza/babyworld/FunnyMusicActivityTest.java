/*
 * Checks that the funny music list shows its five tracks in order and in the app font. It also
 * checks that tapping a row opens the play screen with that row's title, artist and background
 * extras. The screen is expected to show its interstitial ad once on opening. Rows are tapped with
 * real down and up touch events, so each tap goes through the list's item touch listener and not a
 * view click.
 */
package com.drareza.babyworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.drareza.babyworld.other.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The tall h800dp screen lets all five rows be laid out at once, so with the list unscrolled
 * getChildAt(i) is the row at adapter position i.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class FunnyMusicActivityTest {

    private static final String[][] TRACKS = {
            {"Baltic Levity", "Kevin Macleod"},
            {"Foam Rubber", "Alexander Nakarada"},
            {"Silly Intro", "Alexander Nakarada"},
            {"Monsters in Hotel", "Rafael Krux"},
            {"Rush", "Rafael Krux"},
    };

    /** A finger down and up in the middle of the row. */
    private static void tap(RecyclerView list, View row) {
        // Tapping the row's centre makes findChildViewUnder pick this row. The up comes 50 ms
        // after the down, which keeps the gesture a single tap.
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheTracksAndOpensTheTappedOne() {
        FunnyMusicActivity activity = Robolectric.setupActivity(FunnyMusicActivity.class);
        TextView toolbarTitle = activity.findViewById(R.id.tv_toolbar_title);
        assertSame(MyApplication.getFont(), toolbarTitle.getTypeface());
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

        RecyclerView list = activity.rvTrackList;
        assertEquals(TRACKS.length, list.getChildCount());
        for (int i = 0; i < TRACKS.length; i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tvTrackName);
            TextView artist = list.getChildAt(i).findViewById(R.id.tvArtistName);
            assertEquals(TRACKS[i][0], name.getText().toString());
            assertEquals(TRACKS[i][1], artist.getText().toString());
            assertSame(MyApplication.getFont(), name.getTypeface());
        }

        // Rows 4 and 1 are tapped out of order, so a listener that ignored the position would fail
        // on one of them.
        for (int row : new int[] {4, 1}) {
            tap(list, list.getChildAt(row));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(PlayScreenActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(TRACKS[row][0], intent.getStringExtra("songTitle"));
            assertEquals(TRACKS[row][1], intent.getStringExtra("songArtist"));
            // The default here is -1, so this fails if the extra is missing instead of set to 0.
            assertEquals(0, intent.getIntExtra("bResourceId", -1));

            PlayScreenActivity play = Robolectric.buildActivity(PlayScreenActivity.class, intent).setup().get();
            assertEquals(TRACKS[row][0], ((TextView) play.findViewById(R.id.tvSongTitle)).getText().toString());
            assertEquals(TRACKS[row][1], ((TextView) play.findViewById(R.id.tvSongArtist)).getText().toString());
        }
    }
}
