/*
 * Sends the login request: it puts username and password into a parameter map and hands the auth
 * call to the base class's subscribe along with the pull-to-refresh flag.
 */
package com.lanrania.modules.login_register;

import android.content.Context;

import com.lanrania.app.App;
import com.lanrania.base.BaseRxLcePresenter;
import com.lanrania.models.Model;

import java.util.HashMap;

public class LoginRegisterPresenter extends BaseRxLcePresenter<XLoginRegisterView, Model> implements XLoginRegisterPresenter {

    public LoginRegisterPresenter(Context context) {
        super(context);
    }

    public void login(final boolean pullToRefresh, String username, String password, String IMEI){
        HashMap<String, String> param = new HashMap<>();
        param.put("username", username);
        param.put("password", password);

        subscribe(App.getService().apiLogin("auth", param), pullToRefresh);
    }
}
