package com.drareza.babyworld;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.drareza.babyworld.other.MyApplication;

/**
 * A section that the home screen opens and that shows only its toolbar, titled with the
 * activity's manifest label in the app font.
 */
public class SectionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_section);

        TextView tv_toolbar_title = findViewById(R.id.tv_toolbar_title);
        // getTitle() is the activity's manifest label, so each subclass gets its title from the
        // manifest alone.
        tv_toolbar_title.setText(getTitle());
        tv_toolbar_title.setTypeface(MyApplication.getFont());
    }
}
