/*
 * Requests the page list with the stored token as a bearer header. It hands the call, along with
 * the refresh flag, to the base class's subscribe.
 */
package com.lanrania.modules.static_page;

import android.content.Context;

import com.lanrania.app.App;
import com.lanrania.base.BaseRxLcePresenter;
import com.lanrania.models.Model;
import com.lanrania.utility.Config;

import java.util.HashMap;

public class StaticPagePresenter extends BaseRxLcePresenter<XStaticPageView, Model> implements XStaticPagePresenter {

    /**
     * Read once, when the presenter is built; field initializers run after super(context).
     */
    String TOKEN = getPrefs().getPreferencesString(Config.TOKEN);

    public StaticPagePresenter(Context context) {
        super(context);
    }

    public void load(boolean pullToRefresh) {
        subscribe(App.getService().apiGetCashier("page", new HashMap<>(), "Bearer " + TOKEN), pullToRefresh);
    }
}
