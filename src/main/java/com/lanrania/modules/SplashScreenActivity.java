package com.lanrania.modules;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrania.R;
import com.lanrania.modules.splash.SplashScreenFragment;

/**
 * The launcher: shows the splash screen, which moves on to login or home.
 */
public class SplashScreenActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new SplashScreenFragment()).commit();
        }
    }
}
