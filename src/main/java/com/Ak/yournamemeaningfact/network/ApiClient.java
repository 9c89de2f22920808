package com.ak.yournamemeaningfact.network;

import a2.a_2;
import a2.n_2;
import a2.v_2;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import p1.s_2;
import p1.w_2;

public class ApiClient {
    private static v_2 retrofit;
    private static final String TAG = "ApiClient";

    public static v_2  getClient(Context context) {

        Gson gson = new GsonBuilder().setLenient().create();
        n_2 platform = n_2.a;
        List converterFactories  = new ArrayList<>();
        List callAdapterFactories  = new ArrayList<>();
        converterFactories.add(new a_2());
        w_2 okHttpClient = NetworkHandler.getUnsafeOkHttpClientNew(context);
        Objects.requireNonNull(okHttpClient, "client == null");

        s_2 baseUrl = null;
        try {
            s_2.a_2 urlBuilder = new s_2.a_2();
            urlBuilder.b(null, "http://203.0.113.10/hdwallpaper/");
            baseUrl = urlBuilder.a();
        } catch (IllegalArgumentException e) {
            // an unparsable URL is reported below
        }
        if (baseUrl == null) {
            throw new IllegalArgumentException("Illegal URL: ".concat("http://203.0.113.10/hdwallpaper/"));
        }
        List<String> pathSegments = baseUrl.f;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        converterFactories.add(new b2.a_2(gson));
        Executor callbackExecutor = platform.b();
        List adapterFactories = new ArrayList<>(callAdapterFactories);
        adapterFactories.add(platform.a(callbackExecutor));
        List allConverterFactories = new ArrayList<>(converterFactories);

        retrofit = new v_2(okHttpClient, baseUrl, allConverterFactories, adapterFactories, callbackExecutor);
        return retrofit;
    }
}
