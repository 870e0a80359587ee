/*
 * Main menu after login. onCreate binds four menu tiles through ButterKnife, sets up the toolbar
 * with a styled title and a logout icon, asks for storage and microphone permissions when any of
 * them is missing, and loads an interstitial ad that shows once it arrives. Each tile opens one
 * screen: recording, wallpapers, sleep sounds or funny music. Logout signs out of FirebaseAuth,
 * clears the SessionManager session and finishes this activity. clearAppPrefrences is a static
 * helper that empties the BabyWorldPref preferences for any context.
 */
package com.drareza.babyworld;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drareza.babyworld.other.MyApplication;
import com.drareza.babyworld.other.SessionManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.auth.FirebaseAuth;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class HomeActivity extends AppCompatActivity {

    AppCompatActivity activity;

    /**
     * Set only in onRequestPermissionsResult, from the grant array, in the order the permissions
     * were requested.
     */
    boolean writeExternalStorage, readExternalStorage;
    boolean recordAudioPermission;
    /**
     * Sent with the permission request and matched in onRequestPermissionsResult to recognise its
     * answer.
     */
    public static final int requestPermissionCode = 7;

    FirebaseAuth auth;

    SessionManager sessionManager;

    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        activity = this;
        ButterKnife.bind(activity);

        auth = FirebaseAuth.getInstance();

        sessionManager = new SessionManager(activity);

        mInterstitialAd = new InterstitialAd(activity);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        Toolbar topToolbar = findViewById(R.id.toolbar_top);
        setSupportActionBar(topToolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so the order
        // matters; hiding the default title leaves the custom tv_toolbar_title as the only visible
        // one.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        TextView tv_toolbar_title = topToolbar.findViewById(R.id.tv_toolbar_title);
        tv_toolbar_title.setTypeface(MyApplication.getFont());

        ImageView ivLogout = topToolbar.findViewById(R.id.ivLogout);
        ivLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends both the Firebase session and the SessionManager session before this screen
                // closes.
                auth.signOut();
                sessionManager.logoutUser();
                HomeActivity.this.finish();
            }
        });

        // Requests only when at least one of the three permissions is denied; if all are granted,
        // no dialog appears.
        if (!checkingPermissionIsEnabledOrNot()) {
            requestMultiplePermission();
        }

        initInterstialAd();
    }

    private void initInterstialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
    }

    /**
     * Each tile handler starts its screen on top of this one without finishing it, so Back returns
     * here.
     */
    @OnClick(R.id.llRecordBaby)
    public void recordBabyVoice() {
        Intent i = new Intent(HomeActivity.this, RecordBabyVoiceActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.llBabyWallpapers)
    public void babyWallpapers() {
        Intent i = new Intent(HomeActivity.this, UnSplashActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.llSleepSounds)
    public void babySleepMusic() {
        Intent i = new Intent(HomeActivity.this, SleepMusicActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.llMakeYourBabyLaugh)
    public void babyLaughMusic() {
        Intent i = new Intent(HomeActivity.this, FunnyMusicActivity.class);
        startActivity(i);
    }

    private void requestMultiplePermission() {

        // Below API 23, permissions are granted at install time, so no runtime request is made.
        if (Build.VERSION.SDK_INT >= 23) {
            // The array order fixes each answer's index: 0 is write storage, 1 is read storage, 2
            // is record audio.
            ActivityCompat.requestPermissions(activity,
                    new String[]
                            {
                                    WRITE_EXTERNAL_STORAGE,
                                    READ_EXTERNAL_STORAGE,
                                    RECORD_AUDIO
                            }, requestPermissionCode);
        }
    }

    /**
     * Returns true only if all three are granted. For example, storage granted with RECORD_AUDIO
     * denied gives false.
     */
    public boolean checkingPermissionIsEnabledOrNot() {

        int FirstPermissionResult = ContextCompat.checkSelfPermission(activity, WRITE_EXTERNAL_STORAGE);
        int SecondPermissionResult = ContextCompat.checkSelfPermission(activity, READ_EXTERNAL_STORAGE);
        int ThirdPermissionResult = ContextCompat.checkSelfPermission(activity, RECORD_AUDIO);

        return FirstPermissionResult == PackageManager.PERMISSION_GRANTED &&
                SecondPermissionResult == PackageManager.PERMISSION_GRANTED &&
                ThirdPermissionResult == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Any other request code falls through the switch and changes nothing.
        switch (requestCode) {

            case requestPermissionCode:

                // An interrupted request delivers empty results
                if (grantResults.length < 3) {
                    break;
                }

                writeExternalStorage = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                readExternalStorage = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                recordAudioPermission = grantResults[2] == PackageManager.PERMISSION_GRANTED;

                if (writeExternalStorage && readExternalStorage && recordAudioPermission) {
                } else {
                }
                break;
        }
    }

    /**
     * Removes every key in BabyWorldPref; apply writes asynchronously, so this returns before the
     * change reaches disk.
     */
    public static void clearAppPrefrences(Context ctx) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("BabyWorldPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.apply();
    }

}
