/*
 * Requests pages of cashier history with a bearer token read from preferences once, in the
 * constructor, so a token saved later reaches only presenters created afterwards. Both methods
 * build a query map and pass the call to the base class's subscribe.
 */
package com.lanrania.modules.history;

import android.content.Context;

import com.lanrania.app.App;
import com.lanrania.base.BaseRxLcePresenter;
import com.lanrania.models.Model;
import com.lanrania.utility.Config;

import java.util.HashMap;

public class HistoryActivationPresenter extends BaseRxLcePresenter<XHistoryActivationView, Model> implements XHistoryActivationPresenter{
    String TOKEN;

    public HistoryActivationPresenter(Context context) {
        super(context);
        TOKEN = getPrefs().getPreferencesString(Config.TOKEN);
    }

    /**
     * Page is sent as text, e.g. 3 becomes "3"; the date range is added only when both ends are
     * non-null.
     */
    public void load(final boolean pullToRefresh, int page, String start_date, String end_date){
        HashMap<String, String> param = new HashMap<>();
        param.put("page", page+"");
        if (start_date != null && end_date != null){
            param.put("start_date", start_date);
            param.put("end_date", end_date);
        }
        subscribe(App.getService().apiGetCashier("history", param, "Bearer "+TOKEN), pullToRefresh);
    }

    public void loadMore(int page, String start_date, String end_date){
        HashMap<String, String> param = new HashMap<>();
        param.put("page", page+"");
        param.put("start_date", start_date);
        param.put("end_date", end_date);
        subscribe(App.getService().apiGetCashier("history", param, "Bearer "+TOKEN));
    }
}
