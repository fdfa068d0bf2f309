/*
 * Packs a receipt upload into one multipart request and sends it with the stored token as a bearer
 * header. The request holds four text/plain fields keyed address, code, price and date, plus the
 * photo as an image part.
 */
package com.lanrania.modules.upload_struk;

import android.content.Context;

import com.lanrania.app.App;
import com.lanrania.base.BaseRxLcePresenter;
import com.lanrania.models.Model;
import com.lanrania.utility.Config;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadStrukPresenter extends BaseRxLcePresenter<XUploadStrukView, Model> implements XUploadStrukPresenter {

    /**
     * Read once when the presenter is built, so a token saved later is not seen by this instance.
     */
    String TOKEN = getPrefs().getPreferencesString(Config.TOKEN);

    public UploadStrukPresenter(Context context) {
        super(context);
    }

    public void save(File image, String address, String code, String price, String date) {
        MediaType text = MediaType.parse("text/plain");
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("address", RequestBody.create(text, address));
        params.put("code", RequestBody.create(text, code));
        params.put("price", RequestBody.create(text, price));
        params.put("date", RequestBody.create(text, date));
        // The part is named image, takes the file's own name and is labelled image/jpeg whatever
        // the file holds.
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("image", image.getName(),
                RequestBody.create(MediaType.parse("image/jpeg"), image));
        subscribe(App.getService().apiUpload(imagePart, params, "Bearer " + TOKEN), false);
    }
}
