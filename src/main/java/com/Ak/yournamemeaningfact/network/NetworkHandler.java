/*
 * Supplies the OkHttpClient used by ApiClient, plus a header interceptor. getUnsafeOkHttpClientNew
 * sets 100-second read and connect timeouts, updates the security provider through Google Play
 * services, then builds a TLS context and installs its socket factory. If any step of that setup
 * fails, the error is printed and the client is built without the custom socket factory.
 */
package com.ak.yournamemeaningfact.network;

import android.content.Context;

import com.google.android.gms.security.ProviderInstaller;

import java.io.File;
import java.io.IOException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import v.AppState;

public class NetworkHandler {
    /**
     * Adds an access_token header with a fixed value to every request it handles; newBuilder
     * leaves the original Request untouched, and the copy is the one sent on.
     */
    public static class AddHeaderInterceptor implements Interceptor {

        private final Context applicationContext;


        public AddHeaderInterceptor(Context context) {
            this.applicationContext = context;

        }


        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            Request actual = request.newBuilder().addHeader("access_token", "testing").build();
            Response response = chain.proceed(actual);
            return response;

        }
    }




    public static OkHttpClient getUnsafeOkHttpClientNew(Context context ) {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            File tempFile = AppState.appDirectory;
            builder.readTimeout(100, TimeUnit.SECONDS);
            builder.connectTimeout(100, TimeUnit.SECONDS);

            try {
                // installIfNeeded can throw when Play services is missing or outdated; the inner
                // catch then skips the rest of the TLS setup.
                ProviderInstaller.installIfNeeded(context);
                KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
                // Loading with null input creates an empty keystore, so the factories initialised
                // from it hold no entries of their own.
                trusted.load(null, null);
                SSLContext sslContext = SSLContext.getInstance("TLS");
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init(trusted);
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(trusted, "keystore_pass".toCharArray());
                // null trust managers select the platform's default certificate validation
                sslContext.init(null, null, new SecureRandom());
                final javax.net.ssl.SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
                builder.sslSocketFactory(sslSocketFactory);
            } catch (Exception exception) {
                System.out.println("error :" + exception);
            }
            return builder.build();
        } catch (Exception e) {
            // Only a failure outside the TLS block reaches here, and it surfaces as an unchecked
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

}
