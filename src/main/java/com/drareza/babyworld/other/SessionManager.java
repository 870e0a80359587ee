package com.drareza.babyworld.other;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.drareza.babyworld.LoginAndSignUpActivity;

/**
 * Keeps the signed-in user's uid in the "BabyWorldPref" preferences, the file that
 * HomeActivity.clearAppPrefrences clears.
 */
public class SessionManager {

    private static final String PREF_NAME = "BabyWorldPref";
    private static final String KEY_UID = "uid";

    private final Context context;
    private final SharedPreferences pref;

    public SessionManager(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void createLoginSession(String uid) {
        // apply() writes to disk in the background; reads of the same preferences see the value at
        // once.
        pref.edit().putString(KEY_UID, uid).apply();
    }

    /**
     * Clears the session and opens the sign-in screen; the caller finishes its own screen.
     */
    public void logoutUser() {
        // clear() removes every key of the file, not only the uid.
        pref.edit().clear().apply();
        Intent intent = new Intent(context, LoginAndSignUpActivity.class);
        context.startActivity(intent);
    }
}
