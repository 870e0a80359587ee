package com.drareza.babyworld.other;

import android.app.Application;
import android.graphics.Typeface;

/**
 * The application: loads the app's font once, and every screen takes it from getFont().
 */
public class MyApplication extends Application {

    private static Typeface font;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any activity starts, so screens get this font; earlier, getFont() is null.
        font = Typeface.createFromAsset(getAssets(), "fonts/DejaVuSerif.ttf");
    }

    public static Typeface getFont() {
        return font;
    }
}
