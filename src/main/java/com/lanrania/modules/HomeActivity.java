/*
 * One container swaps its pages through fragment transactions. Pages call gotoPage and setToolbar
 * through the listener. back() serves the toolbar arrow, the system back key and the pages alike:
 * it unwinds the back stack first, then falls back to the dashboard, and only finishes the
 * activity from the dashboard.
 */
package com.lanrania.modules;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lanrania.R;
import com.lanrania.listeners.FragmentInteractionListener;
import com.lanrania.modules.main_dashboard.MainDashboardFragment;
import com.lanrania.modules.static_page.StaticPageFragmentBuilder;

/**
 * The cashier's home: a toolbar over one page at a time, starting with the dashboard. Its pages
 * navigate through FragmentInteractionListener.
 */
public class HomeActivity extends AppCompatActivity implements FragmentInteractionListener {
    /**
     * Set by setToolbar and read when the menu is rebuilt.
     */
    private boolean showMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> back());
        // On recreation the fragment manager restores the current page, so the dashboard is added
        // only on a fresh start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new MainDashboardFragment()).commit();
        }
    }

    @Override
    public void back() {
        // The order of checks matters. A stacked page pops back to the page it came from. A page
        // placed with addToBackStack false goes to the dashboard. Back on the dashboard closes the
        // activity.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else if (!(getSupportFragmentManager().findFragmentById(R.id.container) instanceof MainDashboardFragment)) {
            gotoPage(new MainDashboardFragment(), false, null);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Replaces the page; with addToBackStack, back() returns to the current one.
     */
    @Override
    public void gotoPage(Fragment fragment, boolean addToBackStack, String backText) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment);
        if (addToBackStack) {
            // The entry takes backText as its name, and the terms item passes its own menu title.
            transaction.addToBackStack(backText);
        }
        transaction.commit();
    }

    @Override
    public void setToolbar(boolean actionBack, boolean actionMenu, String title) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(actionBack);
        getSupportActionBar().setTitle(title);
        showMenu = actionMenu;
        // Rebuilding the menu makes onCreateOptionsMenu read the new showMenu value.
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (showMenu) {
            getMenuInflater().inflate(R.menu.menu_home, menu);
        }
        // Returning true keeps the menu active even when showMenu is false and nothing was
        // inflated.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuTerms) {
            // Stacked, so back returns to the page the menu was opened from.
            gotoPage(new StaticPageFragmentBuilder("syarat-dan-ketentuan").build(), true, item.getTitle().toString());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
