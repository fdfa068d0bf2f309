package com.lanrania.modules.upload_struk;

import android.content.Context;

import com.lanrania.base.BaseRxLcePresenter;
import com.lanrania.models.Model;
import com.lanrania.utility.Config;

import java.io.File;

public class UploadStrukPresenter extends BaseRxLcePresenter<XUploadStrukView, Model> implements XUploadStrukPresenter {

    /**
     * Field initializers run after super(context). The token is read once, so a token stored later
     * is not seen.
     */
    String TOKEN = getPrefs().getPreferencesString(Config.TOKEN);

    public UploadStrukPresenter(Context context) {
        super(context);
    }

    /**
     * UploadStrukFragment passes the price without dots and the date as yyyy-MM-dd.
     */
    public void save(File image, String address, String code, String price, String date) {
    }
}
