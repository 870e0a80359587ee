package com.drareza.babyworld;

/**
 * The "Sleep Sounds" section of the home screen.
 */
public class SleepMusicActivity extends SectionActivity {
}
