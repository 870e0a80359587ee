/*
 * Stores and reads one boolean flag in the app's default SharedPreferences under a single fixed
 * key.
 */
package com.drareza.babyworld;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class MySharedPreferences {
    private static String PREF_HIGH_QUALITY = "pref_high_quality";

    public static void setPrefHighQuality(Context context, boolean pref_high_quality){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_HIGH_QUALITY, pref_high_quality);
        editor.apply();
    }

    /**
     * Returns false until a value has been stored. apply writes to disk in the background, but the
     * stored value reads back at once.
     */
    public static boolean getPrefHighQuality(Context context){
        return  PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREF_HIGH_QUALITY, false);
    }
}
