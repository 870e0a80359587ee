package com.drareza.babyworld;

/**
 * The "Record Baby Voice" section of the home screen.
 */
public class RecordBabyVoiceActivity extends SectionActivity {
}
