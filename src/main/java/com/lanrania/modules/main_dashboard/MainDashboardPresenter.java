/*
 * Loads the dashboard data for MainDashboardFragment by calling the cashier API with the stored
 * token as a Bearer header. The resulting stream goes to the base subscribe with the
 * pull-to-refresh flag.
 */
package com.lanrania.modules.main_dashboard;

import android.content.Context;

import com.lanrania.app.App;
import com.lanrania.base.BaseRxLcePresenter;
import com.lanrania.models.Model;
import com.lanrania.utility.Config;

import java.util.HashMap;

public class MainDashboardPresenter extends BaseRxLcePresenter<XMainDashboardView, Model> implements XMainDashboardPresenter {

    /**
     * Read once when the presenter is built; a field initializer runs after super(context), so
     * getPrefs() is ready. A token saved later is not seen by this instance.
     */
    String TOKEN = getPrefs().getPreferencesString(Config.TOKEN);

    public MainDashboardPresenter(Context context) {
        super(context);
    }

    public void load(boolean pullToRefresh) {

        // No query parameters are sent; the map stays empty.
        HashMap<String,String> params = new HashMap<>();
        subscribe(App.getService()
                .apiGetCashier("dashboard", params, "Bearer "+TOKEN),
            pullToRefresh);
    }
}
