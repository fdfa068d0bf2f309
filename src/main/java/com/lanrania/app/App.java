package com.lanrania.app;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.lanrania.utility.Config;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application: starts Firebase from the settings in res/values and serves the backend client.
 */
public class App extends Application {
    private static ApiService service;
    private static String serviceUrl;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
    }

    /**
     * The client for Config.BASE_URL, made again when that setting changes.
     */
    public static ApiService getService() {
        if (service == null || !Config.BASE_URL.equals(serviceUrl)) {
            serviceUrl = Config.BASE_URL;
            service = new Retrofit.Builder()
                    .baseUrl(serviceUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }
}
