/*
 * Exercises the home screen: its toolbar, its permission request, its interstitial ad, logout, the
 * four section tiles, the high-quality preference and clearing the session preferences.
 * signedInHome reaches home the way a user does. It registers and signs in through the sign-in
 * screen, then builds HomeActivity from the intent that screen starts, so the session and the
 * FirebaseAuth user are real. The other tests build HomeActivity directly.
 */
package com.drareza.babyworld;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.widget.TextView;

import com.drareza.babyworld.other.MyApplication;
import com.drareza.babyworld.other.SessionManager;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Runs everything queued on the main looper, such as posted task results, before the next
     * step.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Registers and signs in through the sign-in screen, and opens the home screen it starts. */
    private static HomeActivity signedInHome(String email) {
        LoginAndSignUpActivity login = Robolectric.buildActivity(LoginAndSignUpActivity.class).setup().get();
        login.etFullName.setText("Eve");
        login.etEmailSignUp.setText(email);
        login.etPasswordSignUp.setText("pw");
        login.etConfirmPasswordSignUp.setText("pw");
        // Registration must finish, hence the idle, before the same email and password can sign
        // in.
        login.btnRegister.performClick();
        idle();
        login.etEmail.setText(email);
        login.etPassword.setText("pw");
        login.btnSignIn.performClick();
        idle();
        return Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    @Test
    public void homeScreenAsksForMissingPermissionsAndShowsTheAd() {
        HomeActivity home = signedInHome("eve@example.com");
        TextView title = home.findViewById(R.id.tv_toolbar_title);
        assertSame(MyApplication.getFont(), title.getTypeface());
        // The support action bar's own title is switched off, which leaves tv_toolbar_title as the
        // only title shown.
        assertEquals(0, home.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE);

        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(HomeActivity.requestPermissionCode, request.requestCode);
        // With none of them granted, all three permissions are asked for in one request, in this
        // order.
        assertArrayEquals(new String[] {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, RECORD_AUDIO},
                request.requestedPermissions);

        // The ad is shown once on opening, and each show() writes one log line under this tag.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void grantedPermissionsAreNotAskedAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        // With only storage granted the screen still asks, since recording is missing. Once all
        // three are granted it asks for nothing.
        assertNotNull(shadowOf(Robolectric.setupActivity(HomeActivity.class)).getLastRequestedPermission());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RECORD_AUDIO);
        assertNull(shadowOf(Robolectric.setupActivity(HomeActivity.class)).getLastRequestedPermission());
    }

    @Test
    public void logoutSignsOutClearsSessionAndOpensSignIn() {
        HomeActivity home = signedInHome("fay@example.com");
        assertFalse(home.getSharedPreferences("BabyWorldPref", 0).getAll().isEmpty());

        home.findViewById(R.id.ivLogout).performClick();

        // Logout signs out of FirebaseAuth as well as clearing BabyWorldPref, and the home screen
        // finishes itself, since SessionManager.logoutUser only starts sign-in.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(home.getSharedPreferences("BabyWorldPref", 0).getAll().isEmpty());
        assertTrue(home.isFinishing());
        assertEquals(LoginAndSignUpActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tilesOpenTheirSectionsWithTheirTitles() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // Tiles and titles are paired by index, and each title is the manifest label that
        // SectionActivity copies into its toolbar.
        int[] tiles = {R.id.llRecordBaby, R.id.llBabyWallpapers, R.id.llSleepSounds, R.id.llMakeYourBabyLaugh};
        String[] titles = {"Record Baby Voice", "Baby Wallpapers", "Sleep Sounds", "Make Your Baby Laugh"};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            idle();
            Intent intent = shadowOf(home).getNextStartedActivity();
            // The class comes from the started intent, so the check follows whatever activity each
            // tile really opens.
            Activity section = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
            TextView title = section.findViewById(R.id.tv_toolbar_title);
            assertEquals(titles[i], title.getText().toString());
            assertSame(MyApplication.getFont(), title.getTypeface());
        }
    }

    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // A ClassNotFoundException becomes an AssertionError, so the helper needs no throws
            // clause.
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void highQualityPreferenceIsFalseUntilSet() {
        Context context = RuntimeEnvironment.getApplication();
        // Nothing has set the preference in a fresh app, so its default, false, is read.
        assertFalse(MySharedPreferences.getPrefHighQuality(context));
        MySharedPreferences.setPrefHighQuality(context, true);
        assertTrue(MySharedPreferences.getPrefHighQuality(context));
    }

    @Test
    public void clearAppPrefrencesRemovesTheSession() {
        Context context = RuntimeEnvironment.getApplication();
        new SessionManager(context).createLoginSession("uid-1");
        // A second key checks that clearing empties the whole file and not only the uid.
        context.getSharedPreferences("BabyWorldPref", 0).edit().putString("other", "x").apply();

        HomeActivity.clearAppPrefrences(context);

        assertTrue(context.getSharedPreferences("BabyWorldPref", 0).getAll().isEmpty());
    }
}
