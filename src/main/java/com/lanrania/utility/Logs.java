package com.lanrania.utility;

import android.util.Log;

/**
 * Debug logging under one tag.
 */
public class Logs {
    public static void d(String message) {
        Log.d("lanrania", String.valueOf(message));
    }
}
