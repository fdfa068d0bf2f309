/*
 * Builds the member activation request and posts it to the cashier API, handing the result to the
 * base LCE presenter's subscribe, which reports to the attached view.
 */
package com.lanrania.modules.detail_member;

import android.content.Context;

import androidx.annotation.Nullable;

import com.lanrania.app.App;
import com.lanrania.base.BaseRxLcePresenter;
import com.lanrania.models.Model;
import com.lanrania.utility.Config;

import java.util.HashMap;
import java.util.Map;

public class DetailMemberPresenter extends BaseRxLcePresenter<XDetailMemberView, Model> implements XDetailMemberPresenter {

    /**
     * Read once, as a field initializer when the presenter is built; a token saved to preferences
     * later is not seen by this instance.
     */
    String TOKEN = getPrefs().getPreferencesString(Config.TOKEN);

    public DetailMemberPresenter(Context context) {
        super(context);
    }

    /**
     * upgrade_code is always sent, while card_no and expired_date are added only when non-null;
     * with oldCode null and a date given, the map holds just upgrade_code and expired_date.
     */
    public void activation(boolean isShowLoading, String upgradeCode, @Nullable String oldCode, String expiredDate) {
        Map<String, String> map = new HashMap<>();
        map.put("upgrade_code", upgradeCode);
        if (oldCode != null) {
            map.put("card_no", oldCode);
        }
        if (expiredDate != null) {
            map.put("expired_date", expiredDate);
        }

        // The token is sent with a "Bearer " prefix; isShowLoading is passed to subscribe to
        // choose how loading is shown.
        subscribe(App.getService().apiPostCashier("aktivasi", map, "Bearer "+TOKEN), isShowLoading);
    }


}
