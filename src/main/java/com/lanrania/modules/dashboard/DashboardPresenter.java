/*
 * Sends an upgrade code to the cashier API's check action and hands the reply to the view through
 * the base presenter's subscribe.
 */
package com.lanrania.modules.dashboard;

import android.content.Context;

import com.lanrania.app.App;
import com.lanrania.base.BaseRxLcePresenter;
import com.lanrania.models.Model;
import com.lanrania.utility.Config;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.HashMap;

public class DashboardPresenter extends BaseRxLcePresenter<XDashboardView, Model> implements XDashboardPresenter {

    /**
     * Read once when the presenter is built; a token saved afterwards is not seen by this
     * instance.
     */
    String TOKEN = getPrefs().getPreferencesString(Config.TOKEN);
    String REG_ID = FirebaseInstanceId.getInstance().getToken();

    public DashboardPresenter(Context context) {
        super(context);
    }


    public void check(boolean pullToRefresh, String upgrade_code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("upgrade_code", upgrade_code);

        subscribe(App.getService().apiGetCashier("check", params , "Bearer " + TOKEN), pullToRefresh);
    }



}
