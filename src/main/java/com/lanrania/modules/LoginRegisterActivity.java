/*
 * Puts the login fragment into the shared single-container layout once. On recreation the fragment
 * manager restores the fragment, so the savedInstanceState check keeps a second copy from being
 * added.
 */
package com.lanrania.modules;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrania.R;
import com.lanrania.modules.login_register.LoginRegisterFragment;

/**
 * Hosts the cashier's login screen.
 */
public class LoginRegisterActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new LoginRegisterFragment()).commit();
        }
    }
}
