package com.lanrania.utility;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Formatting and small view helpers shared by the screens.
 */
public class CommonUtilities {
    private static final String[] MONTHS = {"Januari", "Februari", "Maret", "April", "Mei", "Juni",
            "Juli", "Agustus", "September", "Oktober", "November", "Desember"};

    /**
     * Formats a date read with pattern as "day month year" with the Indonesian month name, in full
     * or cut to three letters, followed by the time when withTime is set. A date that does not
     * match the pattern is returned as it is.
     */
    public static String getFormatedDateIndonesia(String date, String pattern, boolean fullMonth, boolean withTime) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(pattern, Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
        String month = MONTHS[calendar.get(Calendar.MONTH)];
        String formated = calendar.get(Calendar.DAY_OF_MONTH) + " " + (fullMonth ? month : month.substring(0, 3))
                + " " + calendar.get(Calendar.YEAR);
        if (withTime) {
            formated += new SimpleDateFormat(" HH:mm", Locale.US).format(calendar.getTime());
        }
        return formated;
    }

    /**
     * "Rp" followed by the digits grouped in threes with dots, e.g. Rp150.000.
     */
    public static String toRupiahNumberFormat(int number) {
        return "Rp" + String.format(Locale.US, "%,d", number).replace(',', '.');
    }

    public static void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * The device's Android id, which stands for the IMEI that apps can no longer read.
     */
    public static String getUniqueIMEIId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void setSmallTextWebView(WebView webView, Context context) {
        webView.getSettings().setTextZoom(85);
    }
}
