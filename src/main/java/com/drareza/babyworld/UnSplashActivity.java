package com.drareza.babyworld;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.drareza.babyworld.other.MyApplication;

/**
 * The "Baby Wallpapers" section: the home screen opens it; it shows its toolbar with the title from
 * its manifest label.
 */
public class UnSplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_section);

        TextView tv_toolbar_title = findViewById(R.id.tv_toolbar_title);
        tv_toolbar_title.setText(getTitle());
        tv_toolbar_title.setTypeface(MyApplication.getFont());
    }
}
