package com.drareza.babyworld;

/**
 * The "Baby Wallpapers" section of the home screen.
 */
public class UnSplashActivity extends SectionActivity {
}
