/*
 * Checks the stored token with the server by passing it in the splash request's parameter map,
 * then hands the stream to the base subscribe. The result reaches the fragment's setData.
 */
package com.lanrania.modules.splash;

import android.content.Context;

import com.lanrania.app.App;
import com.lanrania.base.BaseRxLcePresenter;
import com.lanrania.models.Model;
import com.lanrania.utility.Config;

import java.util.HashMap;

public class SplashScreenPresenter extends BaseRxLcePresenter<XSplashScreenView, Model> implements XSplashScreenPresenter {

    /**
     * Read once when the presenter is built, after the base constructor has run.
     */
    String TOKEN = getPrefs().getPreferencesString(Config.TOKEN);

    public SplashScreenPresenter(Context context) {
        super(context);
    }

    public void splash() {

        HashMap<String,String> params = new HashMap<>();
        // The token travels as the "token" parameter, not as a header; a null token would be put
        // into the map as null.
        params.put("token", TOKEN);

        subscribe(App.getService()

                .apiSplash(params));
    }
}
