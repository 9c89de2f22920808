/*
 * Builds a Retrofit client on each getClient call, using lenient Gson, the OkHttp client from
 * NetworkHandler, and a base URL read from the app.server.url system property or a built-in
 * default.
 */
package com.ak.yournamemeaningfact.network;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private static Retrofit retrofit;
    private static final String TAG = "ApiClient";

    public static Retrofit getClient(Context context) {

        Gson gson = new GsonBuilder().setLenient().create();
        OkHttpClient okHttpClient = NetworkHandler.getUnsafeOkHttpClientNew(context);
        // Each call overwrites the static field with a fresh instance; an override URL must end in
        // "/" or Retrofit's baseUrl rejects it.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("app.server.url", "http://203.0.113.10/hdwallpaper/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return retrofit;
    }
}
