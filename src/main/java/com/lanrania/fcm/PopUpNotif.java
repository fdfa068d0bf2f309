/*
 * Reads a JSON payload from its intent extra and parses it into a Notification. It then puts the
 * title in a TextView and the HTML body in a WebView. Touches outside the window do not close it,
 * and the negative button cancels a system notification and finishes.
 */
package com.lanrania.fcm;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrania.R;
import com.lanrania.models.Notification;
import com.lanrania.utility.CommonUtilities;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class PopUpNotif extends Activity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.btnNegative)
    TextView btnNegative;
    @BindView(R.id.frameNegative)
    FrameLayout frameNegative;
    @BindView(R.id.btnPositive)
    TextView btnPositive;
    @BindView(R.id.framePositive)
    FrameLayout framePositive;
    private String jsonDataNotification;
    private Notification dataNotification;
    private NotificationManager mNotificationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_pop_up_notif);
        // Binding follows setContentView so the bound views exist.
        ButterKnife.bind(this);
        setFinishOnTouchOutside(false);
        CommonUtilities.setSmallTextWebView(webView, this);
        mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        // Without extras initView never runs, so the title and WebView stay empty.
        if (getIntent().getExtras() != null) {
            jsonDataNotification = getIntent().getExtras().getString("json_data_notification");
            dataNotification = new Gson().fromJson(jsonDataNotification, new TypeToken<Notification>() {
            }.getType());
            initView();
        }

    }

    private void initView() {
        tvTitle.setText(dataNotification.getNotifTitle());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // With a null base URL, the body is rendered from the given HTML text rather than fetched.
        webView.loadDataWithBaseURL(null, dataNotification.getNotifText(), "text/html", "UTF8", null);
    }

    @OnClick({R.id.btnNegative, R.id.btnPositive})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btnNegative:
                // Cancels the system notification with this fixed id before closing.
                mNotificationManager.cancel(575855);
                finish();
                break;
        }
    }
}
