package com.Ak.yournamemeaningfact.Utilities;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.facebook.ads.AudienceNetworkAds;

import com.danikula.videocache.HttpProxyCacheServer;

public class App extends MultiDexApplication  {

    public static boolean initialized;

    public HttpProxyCacheServer component;

    /**
     * Lazily creates one HttpProxyCacheServer per application and caches it on the App instance; the cast
     * throws if the application object is not an App.
     */
    public static HttpProxyCacheServer getComponent(Context context) {
        App application = (App) context.getApplicationContext();
        HttpProxyCacheServer component = application.component;
        // Not synchronized, so two threads racing here may each build a proxy and the last write
        // wins.
        if (component == null) {
            component = application.createComponent();
            application.component = component;
        }

        return component;
    }

    public final HttpProxyCacheServer createComponent() {
        return new HttpProxyCacheServer(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
    }

}
