package com.ak.yournamemeaningfact.network;

import android.content.Context;

import com.google.android.gms.security.ProviderInstaller;

import java.io.File;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import p1.d0_2;
import p1.t_2;
import p1.w_2;
import p1.z_2;

import q1.c_2;

import t1.f_2;

import v.b_2;

public class NetworkHandler {
    public static class AddHeaderInterceptor implements t_2 {

        private final Context applicationContext;


        public AddHeaderInterceptor(Context context) {
            this.applicationContext = context;

        }


        @Override
        public d0_2 intercept(t_2.a_2 chain) {
            f_2 chain1 = (f_2) chain;
            z_2 request = chain1.f;
            z_2.a_2 newRequest = new z_2.a_2(request);
            newRequest.c.a("access_token", "testing");
            z_2 actual = newRequest.a();
            t1.c_2 streamAllocation1 = chain1.c;
            s1.c_2 connection = chain1.d;
            d0_2 response = chain1.a(actual, chain1.b, streamAllocation1, connection);
            return response;

        }
    }




    public static w_2 getUnsafeOkHttpClientNew(Context context ) {
        try {
            w_2.b_2 builder = new w_2.b_2();
            File tempFile = b_2.a;
            builder.v = c_2.d(TimeUnit.SECONDS);
            builder.u = c_2.d(TimeUnit.SECONDS);

            try {
                ProviderInstaller.installIfNeeded(context);
                KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
                trusted.load(null, null);
                SSLContext sslContext = SSLContext.getInstance("TLS");
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init(trusted);
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(trusted, "keystore_pass".toCharArray());
                // null trust managers select the platform's default certificate validation
                sslContext.init(null, null, new SecureRandom());
                final javax.net.ssl.SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
                builder.a(sslSocketFactory);
            } catch (Exception exception) {
                System.out.println("error :" + exception);
            }
            return new w_2(builder);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
