/*
 * Builds the start screen: a ViewPager whose adapter creates a fresh page fragment for each
 * position asked, then counts this launch through AppRater.
 */
package com.quarovia.normasnarracao;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

/**
 * Start screen: the six menu pages Tabela1 to Tabela6, browsed by swiping. Every start counts a
 * launch for AppRater.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0: return new Tabela1();
                    case 1: return new Tabela2();
                    case 2: return new Tabela3();
                    case 3: return new Tabela4();
                    case 4: return new Tabela5();
                    // Any position from 5 up falls to Tabela6; getCount's 6 keeps the pager from
                    // asking for more.
                    default: return new Tabela6();
                }
            }

            @Override
            public int getCount() {
                return 6;
            }
        });

        // Runs on each onCreate, so one setup stores a launch count of 1.
        AppRater.app_launched(this);
    }
}
