package com.Ak.yournamemeaningfact.Utilities;

import android.content.Context;

import b.u.b_2;

import com.facebook.ads.AudienceNetworkAds;

import app.ads.core.AdProxy;

public class App extends b_2  {

    public static boolean initialized;

    public AdProxy component;

    /**
     * Lazily creates one AdProxy per application and caches it on the App instance; the cast
     * throws if the application object is not an App.
     */
    public static AdProxy getComponent(Context context) {
        App application = (App) context.getApplicationContext();
        AdProxy component = application.component;
        // Not synchronized, so two threads racing here may each build a proxy and the last write
        // wins.
        if (component == null) {
            component = application.createComponent();
            application.component = component;
        }

        return component;
    }

    public final AdProxy createComponent() {
        return new AdProxy(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
    }

}
